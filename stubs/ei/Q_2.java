// Stands for kotlinx.coroutines.flow's nullArrayFactory lambda (FlowKt__ZipKt), which the shrinker
// renamed: the array factory combine passes to combineInternal, always answering null.
package ei;

import kotlin.jvm.functions.Function0;

public final class Q_2 {
    public static final Function0 a = () -> null;

    private Q_2() {
    }
}
