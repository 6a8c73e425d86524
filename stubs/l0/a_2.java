// Facade for androidx.compose.ui.ComposedModifierKt, renamed l0.a_2 by the shrinker (d = materializeModifier).
package l0;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

public final class a_2 {
    public static Modifier d(Composer composer, Modifier modifier) {
        return androidx.compose.ui.ComposedModifierKt.materializeModifier(composer, modifier);
    }
}
