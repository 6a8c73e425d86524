package alarm

import android.app.AlarmManager
import android.app.PendingIntent
import android.os.Build

/** Sets the app's alarms on AlarmManager. */
object AlarmHelper {

    /**
     * Wakes the device at [triggerAtMillis] (wall-clock time) to send [operation], in Doze too.
     * From Android 12, while the user has not allowed exact alarms, the alarm is set inexact.
     */
    @JvmStatic
    fun setExactAndAllowWhileIdle(alarmManager: AlarmManager, triggerAtMillis: Long, operation: PendingIntent) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S && !alarmManager.canScheduleExactAlarms()) {
            alarmManager.setAndAllowWhileIdle(AlarmManager.RTC_WAKEUP, triggerAtMillis, operation)
        } else {
            alarmManager.setExactAndAllowWhileIdle(AlarmManager.RTC_WAKEUP, triggerAtMillis, operation)
        }
    }
}
