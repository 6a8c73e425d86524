// Stands for kotlinx.coroutines.flow's flow builders, which the shrinker merged into one class:
// kind 1 is flowOf(value), kind 2 is flow { block } (SafeFlow).
package ei;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowCollector;
import kotlinx.coroutines.flow.FlowKt;

public final class j_2 implements Flow {
    public final Object source;
    public final int kind;

    public j_2(Object source, int kind) {
        this.source = source;
        this.kind = kind;
    }

    @Override
    public Object collect(FlowCollector collector, Continuation continuation) {
        if (kind == 1) {
            return FlowKt.flowOf(source).collect(collector, continuation);
        }
        return FlowKt.flow((Function2) source).collect(collector, continuation);
    }
}
