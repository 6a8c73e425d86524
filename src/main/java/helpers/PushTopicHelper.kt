package helpers

import android.content.Context
import androidx.work.Constraints
import androidx.work.ExistingWorkPolicy
import androidx.work.NetworkType
import androidx.work.OneTimeWorkRequestBuilder
import androidx.work.WorkManager
import androidx.work.workDataOf
import com.velrobex.yunocalendar.job.SubscribePushNotificationReminderTopicWorker
import java.time.LocalDate
import java.time.ZoneId
import java.time.ZoneOffset
import java.util.Locale

/** The push topics that announce the daily reminders, one for each time of day. */
object PushTopicHelper {

    /**
     * Subscribes the device, once it is online, to the topic of [reminderHour] o'clock local time,
     * leaving [previousTopic] first (none when blank). With [replace], a subscription still queued
     * is replaced by this one; otherwise that one is kept.
     */
    @JvmStatic
    fun subscribe(context: Context, previousTopic: String, reminderHour: Int, replace: Boolean) {
        val request = OneTimeWorkRequestBuilder<SubscribePushNotificationReminderTopicWorker>()
            .setInputData(workDataOf("topic" to topicOf(reminderHour), "prev_topic" to previousTopic))
            .setConstraints(Constraints.Builder().setRequiredNetworkType(NetworkType.CONNECTED).build())
            .build()
        WorkManager.getInstance(context).enqueueUniqueWork(
            "SubscribePushNotificationReminderTopicWorker",
            if (replace) ExistingWorkPolicy.REPLACE else ExistingWorkPolicy.KEEP,
            request,
        )
    }

    /** The topic of [reminderHour]:00 local time today, named by that time in UTC ("reminder-android-production-0100"). */
    private fun topicOf(reminderHour: Int): String {
        val utc = LocalDate.now().atTime(reminderHour, 0).atZone(ZoneId.systemDefault())
            .withZoneSameInstant(ZoneOffset.UTC)
        return String.format(Locale.US, "reminder-android-production-%02d%02d", utc.hour, utc.minute)
    }
}
