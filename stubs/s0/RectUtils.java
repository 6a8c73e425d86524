// Facade for Compose's Color(Long) as the shrinker outlined it (s0.RectUtils.toColor), as ui.theme.AppTheme makes its accent colour: the packed colour of an ARGB value.
package s0;

public final class RectUtils {
    private RectUtils() {
    }

    public static long toColor(long argb) {
        return androidx.compose.ui.graphics.ColorKt.Color(argb);
    }
}
