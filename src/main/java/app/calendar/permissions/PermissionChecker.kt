package app.calendar.permissions

import android.content.Context
import notification.NotificationHelper

/**
 * Makes sure the notification channels exist before notifications are asked for (Android 8 and
 * later). The app posts its reminders and its other notifications on one channel
 * ([NotificationHelper]), so both calls ensure that channel.
 */
open class PermissionChecker(context: Context) {

    private val notifications = NotificationHelper(context)

    fun ensureReminderChannel() = notifications.createNotificationChannel()

    fun ensureDefaultChannel() = notifications.createNotificationChannel()
}
