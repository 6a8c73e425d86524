// Facade for Compose foundation's isSystemInDarkTheme as the shrinker outlined it (Ig.StringUtils.isSystemInDarkTheme), as ui.theme.AppTheme reads it.
package Ig;

import androidx.compose.foundation.DarkThemeKt;
import androidx.compose.runtime.Composer;

public final class StringUtils {
    private StringUtils() {
    }

    public static boolean isSystemInDarkTheme(Composer composer) {
        return DarkThemeKt.isSystemInDarkTheme(composer, 0);
    }
}
