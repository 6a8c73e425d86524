// Stands for kotlinx.coroutines.flow.internal's combine helpers, which the shrinker merged into
// one class: a is combineInternal, b is the NULL surrogate that channels carry in place of null.
package fi;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function3;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowCollector;
import kotlinx.coroutines.flow.internal.CombineKt;
import kotlinx.coroutines.flow.internal.NullSurrogateKt;
import kotlinx.coroutines.internal.Symbol;

public final class b_2 {
    public static final Symbol b = NullSurrogateKt.NULL;

    private b_2() {
    }

    public static Object a(Function0 arrayFactory, Function3 transform, FlowCollector collector,
            Continuation continuation, Flow[] flows) {
        return CombineKt.combineInternal(collector, flows, arrayFactory, transform, continuation);
    }
}
