/*
 * A zero-argument Kotlin lambda whose invoke always returns Unit.INSTANCE, whatever its kind. The
 * two shared instances differ only in their kind value, so either one serves as a do-nothing
 * callback.
 */
package youtube.player;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

import kotlin.Unit;

public final class ConstantFunction0 extends Lambda implements Function0 {

    public static final ConstantFunction0 zeroInstance = new ConstantFunction0(0, 0);

    public static final ConstantFunction0 unitInstance = new ConstantFunction0(0, 1);

    public final int kind;

    /**
     * The arity goes to Lambda as is. Both shared instances pass 0 to match Function0.
     */
    public ConstantFunction0(int arity, int kind) {
        super(arity);
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                Unit unit = Unit.INSTANCE;
                return unit;
            default:
                Unit unit2 = Unit.INSTANCE;
                return unit2;
        }
    }
}
