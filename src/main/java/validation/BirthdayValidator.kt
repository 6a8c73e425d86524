package validation

import android.app.Activity
import android.content.Intent
import android.provider.Settings

/** The main screen's notification-permission helpers, and the check of a birthday the birthday page deletes. */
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

    /** What is wrong with [birthday] as the store keeps it (a blank name or a date key that is no day), or null. */
    @JvmStatic
    fun validate(birthday: com.velrobex.calendardatamodel.model.birthday.Birthday): String? = when {
        birthday.content.isNullOrBlank() -> "blank name"
        runCatching { java.time.LocalDate.parse(birthday.dateKey, java.time.format.DateTimeFormatter.BASIC_ISO_DATE) }.isFailure -> "no day: " + birthday.dateKey
        else -> null
    }
}
