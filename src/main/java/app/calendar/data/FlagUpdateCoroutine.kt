/*
 * Writes the isOn value into the app settings DataStore through a
 * GeneralTopicSubscriptionFlagSaver, running the edit on the store's flagContext.
 */
package app.calendar.data

import androidx.datastore.preferences.core.edit
import app.calendar2.GeneralTopicSubscriptionFlagSaver
import app.calendar2.runSuspendBlock
import kotlinx.coroutines.withContext

class FlagUpdateCoroutine(
    private val repository: CalendarRepository,
    private val isOn: Boolean
) {
    suspend fun update() {
        withContext(repository.appSettingsStore.flagContext) {
            repository.appSettingsStore.dataStore.edit { runSuspendBlock<Unit>(GeneralTopicSubscriptionFlagSaver(isOn, null), it) }
        }
    }
}
