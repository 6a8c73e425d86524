package helpers

import app.account.ui.AppLocale
import app.ui.screens.LocaleHelper
import com.velrobex.calendardatamodel.model.FestDay

/** The names festivals are announced by. */
object FestiveNameHelper {

    /**
     * The name of [festDay] in the app's language ("zh_cn" also takes a "zh" name), else in
     * English, else its first name. With [alternateLuna], its Chinese name follows in brackets
     * when that is another name.
     */
    @JvmStatic
    fun getFestiveName(festDay: FestDay, alternateLuna: Boolean): String {
        val labels = festDay.festLabels.orEmpty()
        val languageCode = LocaleHelper.format(AppLocale.cachedLocale ?: AppLocale.default)
        val name = (labels.firstOrNull { it.localeName == languageCode }
            ?: labels.firstOrNull { it.localeName == languageCode.substringBefore('_') }
            ?: labels.firstOrNull { it.localeName == "en" }
            ?: labels.firstOrNull())?.title.orEmpty()
        if (!alternateLuna) return name
        val chineseName = labels.firstOrNull { it.localeName.startsWith("zh") }?.title
        return if (chineseName.isNullOrBlank() || chineseName == name) name else "$name ($chineseName)"
    }
}
