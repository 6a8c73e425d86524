/*
 * Suspend lambda that, when started in a CoroutineScope, launches a child coroutine running
 * RetryDelayLambda with the captured index and H.D_2 state. It then completes at once without
 * waiting for that child.
 */
package app.ads.flow;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

public final class RegionLaunchBlock extends SuspendLambda implements Function2<Object, Object, Object> {
    public Object scope;
    public final int index;
    public final H.D_2 state;

    public RegionLaunchBlock(int i, H.D_2 regionState, Continuation continuation) {
        super(2, continuation);
        this.index = i;
        this.state = regionState;
    }

    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
        RegionLaunchBlock regionLaunchBlock = new RegionLaunchBlock(this.index, this.state, continuation);
        // invokeSuspend reads the scope from this field, so the body must run on an instance made
        // by create.
        regionLaunchBlock.scope = obj;
        return regionLaunchBlock;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((RegionLaunchBlock) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        kotlin.ResultKt.throwOnFailure(obj);
        // EmptyCoroutineContext adds nothing, so the child inherits the scope's context. The
        // returned Job is dropped, leaving the child tied to the scope alone.
        kotlinx.coroutines.BuildersKt.launch((CoroutineScope) this.scope, kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new RetryDelayLambda(this.index, this.state, null));
        return Unit.INSTANCE;
    }
}
