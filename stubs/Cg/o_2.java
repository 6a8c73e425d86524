// Stand-in name for kotlin.jvm.internal.Lambda, renamed Cg.o_2 by the shrinker.
package Cg;

public abstract class o_2 extends kotlin.jvm.internal.Lambda {
    public o_2(int arity) {
        super(arity);
    }
}
