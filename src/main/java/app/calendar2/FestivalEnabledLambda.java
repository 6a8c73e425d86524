/*
 * Turns an AccountSettings value into the result of its getEnableOtherFestival getter, as a
 * two-argument suspend function that never actually suspends. Calling invoke builds a fresh
 * instance through create, which stores the settings argument, and then runs invokeSuspend on that
 * copy at once.
 */
package app.calendar2;

import kotlin.coroutines.Continuation;
import kotlin.Unit;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.jvm.internal.SuspendLambda;

import com.velrobex.yunocalendar.revamp.data.remote.model.AccountSettings;
import kotlin.ResultKt;

public final class FestivalEnabledLambda extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * Set only by create; invokeSuspend casts it to AccountSettings.
     */
    public Object settings;

    public FestivalEnabledLambda(int i, Continuation continuation) {
        super(i, continuation);
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        FestivalEnabledLambda festivalEnabledLambda = new FestivalEnabledLambda(2, continuation);
        festivalEnabledLambda.settings = obj;
        return festivalEnabledLambda;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((FestivalEnabledLambda) create((AccountSettings) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons suspendState = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows the exception if the resume value is a failure result; on the normal path it is
        // Unit and the getter is read.
        ResultKt.throwOnFailure(obj);
        return ((AccountSettings) this.settings).getEnableOtherFestival();
    }
}
