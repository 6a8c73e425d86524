/*
 * Turns an AccountSettings value into a list of Region values parsed from its comma-separated
 * getCalendarFilterFestivalRegion string. Each key is converted with
 * Region.regionStringKeyToRegion, duplicates are dropped, and the result is copied into a new
 * ArrayList. invoke builds a copy through create and evaluates it at once.
 */
package app.calendar2;

import kotlin.collections.CollectionsKt;
import kotlin.coroutines.Continuation;
import kotlin.Unit;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.text.StringsKt;

import com.velrobex.yunocalendar.model.Region;
import com.velrobex.yunocalendar.revamp.data.remote.model.AccountSettings;

import java.util.ArrayList;
import kotlin.ResultKt;

public final class RegionListLambda extends SuspendLambda implements Function2<Object, Object, Object> {
    public Object settings;

    public RegionListLambda(int i, Continuation continuation) {
        super(i, continuation);
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        RegionListLambda regionListLambda = new RegionListLambda(2, continuation);
        regionListLambda.settings = obj;
        return regionListLambda;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((RegionListLambda) create((AccountSettings) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons suspendState = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        String calendarFilterFestivalRegion = ((AccountSettings) this.settings).getCalendarFilterFestivalRegion();
        ArrayList list;
        if (calendarFilterFestivalRegion != null) {
            Iterable regionKeys = (Iterable) StringsKt.split(calendarFilterFestivalRegion, new String[]{","}, false, 0);
            // split returns a list, so its size sets the initial capacity; 10 is used only for
            // inputs that are not collections.
            ArrayList regions = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(regionKeys, 10));
            for (String regionKey : (Iterable<String>) regionKeys) {
                regions.add(Region.regionStringKeyToRegion(regionKey));
            }
            // Duplicates are judged by Region equality after conversion, so two keys that map to
            // equal regions collapse to one; toSet keeps the order in which each region was first
            // seen.
            list = new ArrayList<>(CollectionsKt.toSet(regions));
        } else {
            // A null setting gives an empty list, whereas FestivalRegionsLambda falls back to the
            // current region for the same null.
            list = new ArrayList<>();
        }
        return list;
    }
}
