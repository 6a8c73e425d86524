// Stand-in name for kotlin.reflect.KProperty as the shrinker renamed it (Jg.u_2): the delegated
// properties' references of ads.AdsPreferencesKt.
package Jg;

@SuppressWarnings("rawtypes")
public interface u_2 extends kotlin.reflect.KProperty {
}
