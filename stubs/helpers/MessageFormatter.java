// Facade for Compose runtime's outlined composite-key-hash update (helpers.MessageFormatter.setCompositeKeyHash: hash, composer, hash, setter), as settings.ui.SettingsContent calls it once the hash changed.
package helpers;

import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function2;

public final class MessageFormatter {
    private MessageFormatter() {
    }

    public static void setCompositeKeyHash(int hash, Composer composer, int value, Function2 setter) {
        composer.updateRememberedValue(hash);
        composer.apply(value, setter);
    }
}
