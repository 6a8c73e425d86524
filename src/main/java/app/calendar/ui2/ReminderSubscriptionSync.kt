/*
 * Reads the stored reminder topic on the IO dispatcher and re-applies the subscription through the
 * view model's activity with the saved reminder time. A non-blank current topic wins and is passed
 * with false; otherwise the legacy topic is read and passed with true, or, when it is blank too,
 * an empty topic with false.
 */
package app.calendar.ui2

import app.calendar.data.CalendarRepository
import app.calendar2.MemoSyncLoader as LegacyReminderTopicFetcher
import app.calendar2.HolidaySyncLoader as ReminderTopicFetcher
import app.logging.Logger2
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Re-applies the reminder subscription with the previously stored topic,
 * falling back to the legacy topic when no current topic is stored.
 */
internal suspend fun syncReminderSubscription(viewModel: MainDrawerViewModel) {
    val repo = viewModel.repository as CalendarRepository
    val topic: String = withContext(Dispatchers.IO) { ReminderTopicFetcher(repo.appSettingsStore)() }
    Logger2.log("previousReminderSubscriptionTopic: $topic")
    if (!topic.isBlank()) {
        // With no activity the function returns here, without reading the legacy topic.
        val activity = viewModel.activity ?: return
        val prefs = repo.getReminderSettingsPreferences()
        activity.updateReminderSubscription(prefs.reminderTime, topic, false)
        return
    }

    val topicLegacy: String = withContext(Dispatchers.IO) { LegacyReminderTopicFetcher(repo.appSettingsStore)() }
    Logger2.log("previousReminderSubscriptionTopicLegacy: $topicLegacy")
    if (topicLegacy.isBlank()) {
        viewModel.activity?.updateReminderSubscription(repo.getReminderSettingsPreferences().reminderTime, "", false)
    } else {
        viewModel.activity?.updateReminderSubscription(repo.getReminderSettingsPreferences().reminderTime, topicLegacy, true)
    }
}
