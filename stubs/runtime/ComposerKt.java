// Facade for Compose runtime's Updater.set as the shrinker outlined it (runtime.ComposerKt.applyUpdate: block, composer, value), as settings.ui.SettingsContent calls it.
package runtime;

import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function2;

public final class ComposerKt {
    private ComposerKt() {
    }

    public static void applyUpdate(Function2 block, Composer composer, Object value) {
        if (composer.getInserting() || !kotlin.jvm.internal.Intrinsics.areEqual(composer.rememberedValue(), value)) {
            composer.updateRememberedValue(value);
            composer.apply(value, block);
        }
    }
}
