/*
 * A coroutine body that calls a callback once, at launch, only if a progress State then holds
 * exactly 1.0. The state is read only at that moment, so a later change to 1.0 triggers nothing
 * unless the coroutine is launched again. create builds a fresh instance per start, and invoke
 * runs it with Unit.
 */
package calendar.celldetail;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

public final class InvokeOnFullScrollLambda extends SuspendLambda implements Function2<Object, Object, Object> {
    public final Function0 onFullyScrolled;
    public final androidx.compose.runtime.State scrollProgress;

    public InvokeOnFullScrollLambda(Function0 noArgCallback, androidx.compose.runtime.State floatState, Continuation continuation) {
        super(2, continuation);
        this.onFullyScrolled = noArgCallback;
        this.scrollProgress = floatState;
    }

    @Override
    public final Continuation create(Object obj, Continuation<?> continuation) {
        return new InvokeOnFullScrollLambda(this.onFullyScrolled, this.scrollProgress, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((InvokeOnFullScrollLambda) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        // This is an exact float comparison. A value of 0.999f or 1.0001f skips the callback, so
        // whatever writes the progress must reach 1.0f exactly.
        if (((Number) this.scrollProgress.getValue()).floatValue() == 1.0f) {
            this.onFullyScrolled.invoke();
        }
        return Unit.INSTANCE;
    }
}
