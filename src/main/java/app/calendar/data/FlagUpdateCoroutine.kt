package app.calendar.data

import app.calendar2.GeneralTopicSubscriptionFlagSaver
import kotlinx.coroutines.withContext

class FlagUpdateCoroutine(
    private val repository: CalendarRepository,
    private val isOn: Boolean
) {
    /**
     * Saves the subscription flag on the settings store's flag context rather than the caller's.
     */
    suspend fun update() {
        withContext(repository.appSettingsStore.flagContext) {
            GeneralTopicSubscriptionFlagSaver(isOn).invoke()
        }
    }
}
