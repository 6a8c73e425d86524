/*
 * When run, launches a ScrollToIndexCoroutine built from a captured index and LazyListState into a
 * captured scope, then finishes without waiting for it. create copies the scope, list state and
 * index into a new instance tied to the given continuation, and invoke runs that copy's
 * invokeSuspend directly.
 */
package birthday;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.BuildersKt;

import androidx.compose.foundation.lazy.LazyListState;

public final class BirthdayLaunchCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final int index;
    /**
     * This is the scope the launch uses; the scope argument given to create and invoke is ignored.
     */
    public final CoroutineScope scope;
    public final LazyListState state;

    public BirthdayLaunchCoroutine(CoroutineScope coroutineScope, LazyListState listState, int index, Continuation continuation) {
        super(2, continuation);
        this.scope = coroutineScope;
        this.state = listState;
        this.index = index;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        LazyListState listState = this.state;
        int index = this.index;
        return new BirthdayLaunchCoroutine(this.scope, listState, index, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        BirthdayLaunchCoroutine coroutine = (BirthdayLaunchCoroutine) create((CoroutineScope) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        coroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        kotlin.ResultKt.throwOnFailure(obj);
        ScrollToIndexCoroutine scrollCoroutine = new ScrollToIndexCoroutine(this.index, this.state);
        // launch returns at once, so any failure or cancellation of the launched work belongs to
        // that job and not to this body.
        BuildersKt.launch(this.scope, kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, scrollCoroutine);
        return Unit.INSTANCE;
    }
}
