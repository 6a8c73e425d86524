/*
 * Single-argument Kotlin lambda whose kind field picks one of three fixed transforms: doubling an
 * int, accepting a non-null Region, or negating an int; the static constants are the prebuilt
 * instances.
 */
package interactive;

import com.velrobex.yunocalendar.model.Region;

public final class IndexTransformLambda extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {

    /**
     * The four TIMES_TWO constants differ only in kind and behave alike.
     */
    public static final IndexTransformLambda TIMES_TWO_0 = new IndexTransformLambda(1, 0);
    public static final IndexTransformLambda TIMES_TWO_1 = new IndexTransformLambda(1, 1);
    public static final IndexTransformLambda TIMES_TWO_2 = new IndexTransformLambda(1, 2);
    public static final IndexTransformLambda TIMES_TWO_3 = new IndexTransformLambda(1, 3);
    /**
     * REGION_TO_UNIT rejects a null argument through checkNotNullParameter before returning Unit.
     */
    public static final IndexTransformLambda REGION_TO_UNIT = new IndexTransformLambda(1, 4);
    public static final IndexTransformLambda NEGATE_5 = new IndexTransformLambda(1, 5);
    /**
     * Kind 6 has no case of its own and falls to the default negation.
     */
    public static final IndexTransformLambda NEGATE_6 = new IndexTransformLambda(1, 6);

    public final int kind;

    public IndexTransformLambda(int arity, int kind) {
        super(arity);
        this.kind = kind;
    }

    /**
     * Kinds 0 to 3 all double the argument, for example 5 gives 10. Kind 4 takes a Region and
     * returns kotlin.Unit.a. Kinds 5 and above negate it, for example 5 gives -5. Non-matching argument
     * types fail with ClassCastException.
     */
    public Object invoke(Object arg) {
        switch (this.kind) {
            case 0:
                // The multiplication is done in int, so results past Integer.MAX_VALUE wrap; 2^30
                // gives Integer.MIN_VALUE.
                return Integer.valueOf(2 * ((Number) arg).intValue());
            case 1:
                return Integer.valueOf(2 * ((Number) arg).intValue());
            case 2:
                return Integer.valueOf(2 * ((Number) arg).intValue());
            case 3:
                return Integer.valueOf(2 * ((Number) arg).intValue());
            case 4:
                Region it = (Region) arg;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(it, "it");
                return kotlin.Unit.INSTANCE;
            case 5:
                // Negating Integer.MIN_VALUE returns Integer.MIN_VALUE.
                return Integer.valueOf(-((Number) arg).intValue());
            default:
                return Integer.valueOf(-((Number) arg).intValue());
        }
    }
}
