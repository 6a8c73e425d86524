package app.permission

import android.app.AlarmManager
import android.content.Context
import android.os.Build
import androidx.core.app.NotificationManagerCompat

/** The permissions reminders need: posting notifications and scheduling exact alarms. */
object PermissionChecker {

    @JvmStatic
    fun isNotificationGranted(context: Context): Boolean =
        NotificationManagerCompat.from(context).areNotificationsEnabled()

    /** Exact alarms need the user's consent from Android 12 on; before that they are always allowed. */
    @JvmStatic
    fun isExactAlarmGranted(context: Context): Boolean =
        Build.VERSION.SDK_INT < Build.VERSION_CODES.S ||
            (context.getSystemService(Context.ALARM_SERVICE) as AlarmManager).canScheduleExactAlarms()
}
