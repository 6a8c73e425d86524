package app.account.ui

import app.ui.screens.LocaleHelper
import java.util.Locale

/** The locale the app shows (null until one is applied) and the locale cached from the stored language code. */
class AppLocale {
    companion object {
        @JvmField
        var current: Locale? = null

        var locale: Locale?
            get() = current
            set(value) {
                current = value
            }

        @JvmField
        var cachedLocale: Locale? = null

        /** The app's locale, or the device's when none is applied. */
        @JvmStatic
        val default: Locale
            get() = current ?: Locale.getDefault()

        /** The language code of [default], as the server takes it. */
        @JvmStatic
        fun current(): String = LocaleHelper.format(default)
    }
}
