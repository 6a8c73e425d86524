package birthday;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

/**
 * Coroutine body that starts a separate ScrollToIndexCoroutine in scope for index on the list
 * state. It finishes without waiting for the scroll.
 */
public final class BirthdayLaunchCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final int index;
    public final CoroutineScope scope;
    public final H.D_2 state;

    public BirthdayLaunchCoroutine(CoroutineScope coroutineScope, H.D_2 listState, int index, Continuation continuation) {
        super(2, continuation);
        this.scope = coroutineScope;
        this.state = listState;
        this.index = index;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        H.D_2 listState = this.state;
        int index = this.index;
        return new BirthdayLaunchCoroutine(this.scope, listState, index, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Runs the body at once on a fresh copy, discards its return value and always yields Unit.
        BirthdayLaunchCoroutine coroutine = (BirthdayLaunchCoroutine) create((CoroutineScope) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        coroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        // The resume value goes through w0 before any work, as in the other coroutines here.
        kotlin.ResultKt.throwOnFailure(obj);
        ScrollToIndexCoroutine scrollCoroutine = new ScrollToIndexCoroutine(this.index, this.state, null);
        bi.H_2.x(this.scope, null, null, scrollCoroutine, 3);
        return Unit.INSTANCE;
    }
}
