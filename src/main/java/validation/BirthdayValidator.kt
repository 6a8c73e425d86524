package validation

import android.app.Activity
import android.content.Intent
import android.provider.Settings

/** The main screen's notification-permission helpers. */
object BirthdayValidator {

    /**
     * Below Android 13 the app cannot ask for the notification permission: opens the system
     * settings of the app's notifications, where the user turns them on.
     */
    @JvmStatic
    fun validate(activity: Activity) {
        val intent = Intent(Settings.ACTION_APP_NOTIFICATION_SETTINGS)
            .putExtra(Settings.EXTRA_APP_PACKAGE, activity.packageName)
        activity.startActivity(intent)
    }
}
