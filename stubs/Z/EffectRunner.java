// Facade for Compose runtime's DisposableEffect(key) as the shrinker outlined it (Z.EffectRunner.disposableEffect: key, effect, composer), as ui.theme.AppTheme runs its system-bar colour effect.
package Z;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.EffectsKt;

import kotlin.jvm.functions.Function1;

public final class EffectRunner {
    private EffectRunner() {
    }

    public static void disposableEffect(Object key, Function1 effect, Composer composer) {
        EffectsKt.DisposableEffect(key, effect, composer, 0);
    }
}
