package app.splash

import app.calendar.data.CalendarRepository
import app.calendar2.LocaleFlowLambda
import interactive.CombinedFlow
import ads.RetryPolicy
import app.ui.BaseViewModel
import app.ui.screens.LocaleHelper
import kotlinx.coroutines.flow.mapLatest
import java.util.Locale
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking

/**
 * Reads a flag from the app preferences. When it is false, the stored locale string is read,
 * parsed and passed to [onLocaleChanged]; otherwise [onComplete] is called.
 */
suspend fun localeInit(
    presenter: BaseViewModel,
    onLocaleChanged: (Locale) -> Unit,
    onComplete: () -> Unit
) {
    // Throws ClassCastException if dataManager is not a CalendarRepository.
    val appPreferences = (presenter.dataManager as CalendarRepository).appSettingsStore
    val flowData = appPreferences.dataStore.data
    val combinedFlow = CombinedFlow(6, flowData, RetryPolicy(3, 9, null)).mapLatest(
        LocaleFlowLambda(appPreferences, null)
    )
    // Suspends until the combined preferences flow emits its first value. Later emissions are
    // ignored.
    val hasLocale = combinedFlow.first()
    if (!hasLocale) {
        // Blocks the calling thread until the stored locale string is read
        val localeString = runBlocking {
            // runBlocking ties up the current thread even though this function is suspending.
            appPreferences.getPreferredLanguageCode()
        }
        onLocaleChanged(LocaleHelper.parseLocale(localeString))
    } else {
        // onComplete is called only when the flag is true. onLocaleChanged covers the other case.
        onComplete()
    }
}
