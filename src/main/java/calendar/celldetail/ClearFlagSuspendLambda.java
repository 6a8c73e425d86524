/*
 * A coroutine body that writes false into a Boolean MutableState once, when launched. create
 * builds a fresh instance bound to the same state for each start; invoke calls create and then
 * invokeSuspend with Unit; invokeSuspend performs the write with no suspension point.
 */
package calendar.celldetail;

import androidx.compose.runtime.MutableState;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

public final class ClearFlagSuspendLambda extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * The state this coroutine clears. The instance is shared with whoever launched the coroutine,
     * so the write is seen by every reader of that state.
     */
    public final MutableState<Boolean> loadingState;

    public ClearFlagSuspendLambda(MutableState<Boolean> mutableState, Continuation continuation) {
        super(2, continuation);
        this.loadingState = mutableState;
    }

    @Override
    public final Continuation create(Object obj, Continuation<?> continuation) {
        return new ClearFlagSuspendLambda(this.loadingState, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((ClearFlagSuspendLambda) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // If the coroutine is resumed with a failure, this rethrows before the write, so the flag
        // keeps its old value.
        ResultKt.throwOnFailure(obj);
        this.loadingState.setValue(Boolean.FALSE);
        return Unit.INSTANCE;
    }
}
