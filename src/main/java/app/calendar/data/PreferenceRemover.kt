package app.calendar.data

import androidx.datastore.preferences.core.MutablePreferences
import androidx.datastore.preferences.core.edit
import app.calendar2.SaveLastSubscribedReminderFcmTopic
import kotlinx.coroutines.withContext

/**
 * Runs the work for the given value on the preferences store's dispatcher.
 */
private suspend fun CalendarRepository.preferenceRemover(
    value: String,
): Unit = withContext(appSettingsStore.dispatcher) {
    // Inside withContext, so the caller resumes only after this call returns.
    appSettingsStore.otherDataStore.edit(SaveLastSubscribedReminderFcmTopic(value, null) as suspend (MutablePreferences) -> Unit)
}
