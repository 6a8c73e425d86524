// Facade for Compose's Color companion constants as the shrinker named them (s0.Color), packed as the theme code reads them: b = Color.DarkGray, e = Color.White; j is an int constant that ui.theme.ThemeColors reads and does not use.
package s0;

public final class Color {
    private Color() {
    }

    public static final long b = androidx.compose.ui.graphics.ColorKt.Color(0xFF444444L);
    public static final long e = androidx.compose.ui.graphics.ColorKt.Color(0xFFFFFFFFL);
    public static final int j = 0;
}
