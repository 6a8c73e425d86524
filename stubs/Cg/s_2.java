// Facade for kotlin.jvm.internal.PropertyReference1Impl as the shrinker renamed it (Cg.s_2): the
// reference of a top-level extension property, made from its name, JVM signature and file class
// (ads.AdsPreferencesKt).
package Cg;

public class s_2 extends kotlin.jvm.internal.PropertyReference1Impl implements Jg.u_2 {
    public s_2(String name, String signature, Class<?> owner) {
        super(owner, name, signature, 1);
    }
}
