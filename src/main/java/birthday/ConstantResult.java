/*
 * No-argument function that returns Unit for every kind. Three shared instances, with arity 0 and
 * kinds 0, 1 and 2, are created once when the class loads.
 */
package birthday;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class ConstantResult extends Lambda implements Function0 {
    public final int kind;

    public static final ConstantResult ZERO_RESULT = new ConstantResult(0, 0);

    public static final ConstantResult ONE_RESULT = new ConstantResult(0, 1);

    public static final ConstantResult TWO_RESULT = new ConstantResult(0, 2);

    /**
     * kind only selects a branch in invoke, and every branch returns Unit.
     */
    public ConstantResult(int arity, int kind) {
        super(arity);
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
            return Unit.INSTANCE;
            case 1:
            return Unit.INSTANCE;
            default:
            return Unit.INSTANCE;
        }
    }
}
