// Facade for kotlin.Unit, renamed og.A_2 by the shrinker (a = Unit.INSTANCE).
package og;

public final class A_2 {
    public static final kotlin.Unit a = kotlin.Unit.INSTANCE;
}
