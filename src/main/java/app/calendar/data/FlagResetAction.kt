/*
 * Writes the onboarding permission-request flag into the app settings DataStore, running the edit
 * on the settings store's own dispatcher.
 */
package app.calendar.data

import androidx.datastore.preferences.core.edit
import app.calendar2.OnBoardingPermissionRequestFlagSaver
import app.calendar2.runSuspendBlock
import kotlinx.coroutines.withContext

class FlagResetAction(
    private val repository: CalendarRepository,
    private val resetPermissions: Boolean,
) {
    suspend operator fun invoke() {
        withContext(repository.appSettingsStore.dispatcher) {
            repository.appSettingsStore.dataStore.edit { runSuspendBlock<Unit>(OnBoardingPermissionRequestFlagSaver(resetPermissions, null), it) }
        }
    }
}
