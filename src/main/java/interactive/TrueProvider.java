/*
 * No-argument lambda with two prebuilt instances: TRUE returns Boolean true and UNIT returns Unit.
 */
package interactive;

public final class TrueProvider extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function0 {
    public static final TrueProvider TRUE = new TrueProvider(0, 0);
    /**
     * Any kind other than 0, such as UNIT's 1, takes the default branch.
     */
    public static final TrueProvider UNIT = new TrueProvider(0, 1);

    public final int kind;

    public TrueProvider(int arity, int kind) {
        super(arity);
        this.kind = kind;
    }

    /**
     * Kind 0 returns Boolean true; every other kind returns kotlin.Unit.a.
     */
    public Object invoke() {
        switch (this.kind) {
            case 0:
                return true;
            default:
                return kotlin.Unit.INSTANCE;
        }
    }
}
