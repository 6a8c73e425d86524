package app.splash

import app.calendar.data.CalendarRepository
import app.calendar.data.RepositoryCallbacks

/**
 * Loads the account settings first, then the remaining stored preferences.
 */
suspend fun prefsWarmup(
    repository: RepositoryCallbacks
) {
    (repository as CalendarRepository).getAccountSettings()
    // The cast throws ClassCastException unless the repository is a CalendarRepository. Account
    // settings are read before the other preferences.
    repository.getReminderSettingsPreferences()
}
