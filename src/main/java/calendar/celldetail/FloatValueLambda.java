/*
 * A zero-argument supplier that reads a numeric State and returns its current value as a float.
 * Each of the three switch branches reads the state the same way, so caseIndex does not change the
 * result.
 */
package calendar.celldetail;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class FloatValueLambda extends Lambda implements Function0 {
    /**
     * Any int is accepted; values other than 0 and 1 fall through to the default branch.
     */
    public final int caseIndex;
    public final androidx.compose.runtime.State progressState;

    public FloatValueLambda(androidx.compose.runtime.State floatState, int switchParam) {
        super(0);
        this.caseIndex = switchParam;
        this.progressState = floatState;
    }

    @Override
    public final Object invoke() {
        switch (caseIndex) {
            case 0:
                return ((Number) progressState.getValue()).floatValue();
            case 1:
                return ((Number) progressState.getValue()).floatValue();
            default:
                return ((Number) progressState.getValue()).floatValue();
        }
    }
}
