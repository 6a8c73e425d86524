// Stand-in name for kotlin.jvm.functions.Function2, renamed Bg.n_2 by the shrinker (app.calendar.ui2.MainScreenContent implements it).
package Bg;

public interface n_2 extends kotlin.jvm.functions.Function2 {
}
