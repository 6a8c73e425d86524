package app.language

import app.ui.screens.LocaleHelper
import java.util.Locale

/** Maps a locale to the app's language code for it ("en", "ms", "zh_cn", "zh_tw", ...). */
object LocaleMapper {

    @JvmStatic
    fun map(locale: Locale): String = LocaleHelper.languageCode(locale)
}
