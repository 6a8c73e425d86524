// Stand-in for Compose's LaunchedEffect as the shrinker outlined it under composition.ComposerKt
package composition;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.EffectsKt;

import kotlin.jvm.functions.Function2;

public final class ComposerKt {
    private ComposerKt() {
    }

    /** LaunchedEffect(key) { block }. */
    public static void LaunchedEffect(Function2 block, Composer composer, Object key) {
        EffectsKt.LaunchedEffect(key, block, composer, 0);
    }
}
