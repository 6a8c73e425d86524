/*
 * Returns a fresh array with one slot per flow: a List array for kinds 0 and 1, and a
 * ConstraintsState array for any other kind.
 */
package app.ads.flow;

import androidx.work.impl.constraints.ConstraintsState;
import java.util.List;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlinx.coroutines.flow.Flow;

public final class ArrayFactory extends Lambda implements Function0 {
    public final int kind;
    public final Flow[] flows;

    public ArrayFactory(Flow[] flows, int kind) {
        super(0);
        this.kind = kind;
        this.flows = flows;
    }

    @Override
    public final Object invoke() {
        // The length is always flows.length, so an empty flows array gives an empty array.
        switch (kind) {
            case 0:
                return new List[flows.length];
            case 1:
                return new List[flows.length];
            default:
                return new ConstraintsState[flows.length];
        }
    }
}
