package app.calendar.data

import app.calendar2.SaveLastSubscribedReminderFcmTopic
import kotlinx.coroutines.withContext

/**
 * Runs the work for the given value on the preferences store's dispatcher.
 */
private suspend fun CalendarRepository.preferenceRemover(
    value: String,
): Unit = withContext(preferencesStore.dispatcher) {
    // Inside withContext, so the caller resumes only after this call returns.
    SaveLastSubscribedReminderFcmTopic(value)
}
