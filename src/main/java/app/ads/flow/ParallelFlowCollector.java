/*
 * A flow whose collect hands its flows to fi.b_2.a, together with an ArrayFactory and an
 * ArrayEmitContinuation of the same kind, the collector and the continuation. Kinds 0 and 1 are
 * passed through unchanged; any other kind is treated as 2.
 */
package app.ads.flow;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowCollector;

public final class ParallelFlowCollector implements Flow {
    public final int kind;
    public final Flow[] flows;

    public ParallelFlowCollector(Flow[] flows, int kind) {
        this.kind = kind;
        this.flows = flows;
    }

    @Override
    public final Object collect(FlowCollector flowCollector, Continuation completion) {
        switch (kind) {
            case 0:
                {
                    Flow[] flows;
                    // The flows array is passed twice: once inside the factory, which sizes arrays
                    // from it, and once directly.
                    Object combineFlows = fi.b_2.a(new ArrayFactory(flows = this.flows, 0),
                            new ArrayEmitContinuation(3, 0, null), flowCollector, completion, flows);
                    // The suspension marker is returned as is so the caller suspends; any other
                    // result becomes Unit.
                    return combineFlows != CoroutineSingletons.COROUTINE_SUSPENDED ? Unit.INSTANCE : combineFlows;
                }
            case 1:
                {
                    Flow[] flows;
                    Object combineFlows = fi.b_2.a(new ArrayFactory(flows = this.flows, 1),
                            new ArrayEmitContinuation(3, 1, null), flowCollector, completion, flows);
                    return combineFlows != CoroutineSingletons.COROUTINE_SUSPENDED ? Unit.INSTANCE : combineFlows;
                }
            default:
                {
                    Flow[] flows;
                    Object combineFlows = fi.b_2.a(new ArrayFactory(flows = this.flows, 2),
                            new ArrayEmitContinuation(3, 2, null), flowCollector, completion, flows);
                    return combineFlows != CoroutineSingletons.COROUTINE_SUSPENDED ? Unit.INSTANCE : combineFlows;
                }
        }
    }
}
