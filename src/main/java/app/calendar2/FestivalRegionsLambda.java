/*
 * Turns an AccountSettings value into the set of festival region keys taken from its
 * comma-separated getCalendarFilterFestivalRegion string. invoke makes a copy holding the settings
 * through create and evaluates it at once, without suspending.
 */
package app.calendar2;

import kotlin.collections.CollectionsKt;
import kotlin.coroutines.Continuation;
import kotlin.Unit;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.text.StringsKt;
import app.ui.screens.RegionStore;

import com.velrobex.yunocalendar.revamp.data.remote.model.AccountSettings;
import kotlin.ResultKt;

public final class FestivalRegionsLambda extends SuspendLambda implements Function2<Object, Object, Object> {
    public Object settings;

    public FestivalRegionsLambda(int i, Continuation continuation) {
        super(i, continuation);
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        FestivalRegionsLambda festivalRegionsLambda = new FestivalRegionsLambda(2, continuation);
        festivalRegionsLambda.settings = obj;
        return festivalRegionsLambda;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((FestivalRegionsLambda) create((AccountSettings) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons suspendState = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        String calendarFilterFestivalRegion = ((AccountSettings) this.settings).getCalendarFilterFestivalRegion();
        // The text is split on commas with no trimming and then deduplicated, so "hk,tw,hk" gives
        // {"hk","tw"} and "hk, tw" keeps " tw" with its leading space. Only a null value takes the
        // fallback, which is a one-element set holding the current region's key from RegionStore;
        // a stored empty string does not.
        return calendarFilterFestivalRegion != null ? CollectionsKt.toSet((Iterable) StringsKt.split(calendarFilterFestivalRegion, new String[]{","}, false, 0)) : kotlin.collections.SetsKt.setOf(RegionStore.currentRegion().getRegionKey());
    }
}
