// Facade for kotlin.text's String.equals(other, ignoreCase = true) as the shrinker outlined it (text.StringUtils.sameText), as settings.ui.SettingsContent calls it.
package text;

public final class StringUtils {
    private StringUtils() {
    }

    public static boolean sameText(String first, String second) {
        return kotlin.text.StringsKt.equals(first, second, true);
    }
}
