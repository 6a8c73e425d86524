/*
 * Writes the onboarding calendar-settings flag into the app settings DataStore, running the edit
 * on the settings store's own dispatcher.
 */
package app.calendar.data

import androidx.datastore.preferences.core.edit
import app.calendar2.OnBoardingCalendarSettingsFlagSaver
import app.calendar2.runSuspendBlock
import kotlinx.coroutines.withContext

class FlagSyncAction(
    private val repository: CalendarRepository,
    private val syncNeeded: Boolean,
) {
    suspend operator fun invoke() {
        withContext(repository.appSettingsStore.dispatcher) {
            repository.appSettingsStore.dataStore.edit { runSuspendBlock<Unit>(OnBoardingCalendarSettingsFlagSaver(syncNeeded, null), it) }
        }
    }
}
