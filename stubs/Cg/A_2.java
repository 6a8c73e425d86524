// Facade for kotlin.jvm.internal.Reflection as the shrinker renamed it (Cg.A_2): a = its factory,
// whose g is property1; as Kotlin's factory without kotlin-reflect does, the reference itself is
// the property (ads.AdsPreferencesKt).
package Cg;

public final class A_2 {
    public static final Factory a = new Factory();

    public static final class Factory {
        public Jg.u_2 g(s_2 reference) {
            return reference;
        }
    }
}
