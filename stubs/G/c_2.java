// Facade for Compose foundation's Spacer as the shrinker outlined it (G.c_2.a: composer, modifier), as birthday.LazyBirthdaySection ends the list's footer with it.
package G;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

public final class c_2 {
    private c_2() {
    }

    public static void a(Composer composer, Modifier modifier) {
        androidx.compose.foundation.layout.SpacerKt.Spacer(modifier, composer, 0);
    }
}
