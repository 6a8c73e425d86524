// Facade for kotlin.jvm.internal.Intrinsics, renamed Cg.m_2 by the shrinker (f = checkNotNullParameter, a = areEqual).
package Cg;

public final class m_2 {
    public static void f(Object value, String name) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(value, name);
    }

    public static boolean a(Object first, Object second) {
        return kotlin.jvm.internal.Intrinsics.areEqual(first, second);
    }
}
