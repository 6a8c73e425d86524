/*
 * A suspending two-argument lambda that sets the owning MainDrawerViewModel's triggerFlow to true.
 * invoke makes a fresh copy bound to the given continuation, runs its body once and returns Unit;
 * the body never suspends.
 */
package app.calendar.ui2;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.flow.MutableStateFlow;

public final class FlowResetLambda extends SuspendLambda implements Function2<Object, Object, Object> {
    public final MainDrawerViewModel $owner;

    public FlowResetLambda(MainDrawerViewModel owner, Continuation continuation) {
        super(2, continuation);
        this.$owner = owner;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new FlowResetLambda($owner, continuation);
    }

    @Override
    public final Object invoke(Object p0, Object p1) {
        // create does not use the scope argument, and each call gets a new instance, so no state
        // carries from one run to the next.
        FlowResetLambda lambda = (FlowResetLambda) create((CoroutineScope) p0, (Continuation) p1);
        Unit unit = Unit.INSTANCE;
        lambda.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSuspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        // A failed result passed in is rethrown here, before the flow is touched.
        kotlin.ResultKt.throwOnFailure(obj);
        MutableStateFlow flow = $owner.triggerFlow;

        // Sets the flag to true, retrying until the compare-and-set succeeds.
        Object oldValue;
        do {
            // The value is re-read on each pass, so a write between this read and compareAndSet
            // only causes one more attempt; the end value is TRUE whatever the old value was.
            oldValue = flow.getValue();
        } while (!flow.compareAndSet(oldValue, Boolean.TRUE));

        return Unit.INSTANCE;
    }
}
