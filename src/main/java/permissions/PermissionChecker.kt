package permissions

import android.content.Context

/**
 * The calendar screen's name for [app.calendar.permissions.PermissionChecker]: [check] and
 * [request] make sure the notification channels exist (Android 8 and later).
 */
class PermissionChecker(context: Context) : app.calendar.permissions.PermissionChecker(context) {

    fun check() = ensureReminderChannel()

    fun request() = ensureDefaultChannel()
}
