package common

import androidx.appcompat.app.AppCompatDelegate
import java.util.Locale

/** The locale the app shows its texts in: the app's chosen language, else the device's. */
object LocaleSettings {
    @JvmStatic
    fun currentLocale(): Locale = AppCompatDelegate.getApplicationLocales()[0] ?: Locale.getDefault()
}
