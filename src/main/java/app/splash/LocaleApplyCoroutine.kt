package app.splash

import app.account.ui.AppLocale
import app.calendar.data.CalendarRepository
import app.calendar2.LocaleMigrationFlagWriter
import app.logging.Logger2
import app.ui.BaseViewModel
import androidx.datastore.preferences.core.edit
import androidx.datastore.preferences.core.MutablePreferences
import app.ui.screens.LocaleHelper
import android.os.Build
import java.util.Locale

/**
 * Stores [locale], applies it through the repository below API 33, publishes it through
 * [AppLocale] and then writes the locale flag to the app preferences.
 */
suspend fun localeApply(
    locale: Locale,
    presenter: BaseViewModel
) {
    Logger2.log("Setting locale: ${locale.toLanguageTag()}")
    val repository = presenter.dataManager as CalendarRepository
    val localeString = LocaleHelper.formatLocale(locale)
    // The locale string is stored first, so it persists even if a later step throws.
    repository.setLegacyLanguageCode(localeString)
    // On API 33 and above, applyLocale is skipped. Only the stored string and AppLocale carry the
    // locale.
    if (Build.VERSION.SDK_INT < 33) {
        repository.setLocale(locale)
    }
    AppLocale.locale = locale
    val appPreferences = repository.appSettingsStore
    // The flag is written last, so it stays unset if any earlier step throws.
    appPreferences.dataStore.edit(LocaleMigrationFlagWriter(true, null) as suspend (MutablePreferences) -> Unit)
}
