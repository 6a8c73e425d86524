// Stand-in name for kotlin.jvm.functions.Function4, renamed Bg.p_2 by the shrinker (c = invoke).
package Bg;

public interface p_2 extends kotlin.jvm.functions.Function4 {
    Object c(Object p1, Object p2, Object p3, Object p4);

    @Override
    default Object invoke(Object p1, Object p2, Object p3, Object p4) {
        return c(p1, p2, p3, p4);
    }
}
