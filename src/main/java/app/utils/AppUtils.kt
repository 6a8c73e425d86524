package app.utils

import android.content.Context
import app.calendar.util.Analytics as Prefs

/** Static helpers for the app's preferences and analytics. */
object AppUtils {

    /** Stores [value] under [key] in the preferences of [context]. */
    @JvmStatic
    fun saveString(context: Context, key: String, value: String) {
        Prefs.putPrefString(context, key, value)
    }

    /** Stores the user's birthday, in epoch millis, under "birthdayDataKey" (0 when there is none). */
    @JvmStatic
    fun saveBirthday(context: Context, birthdayMillis: Long?) {
        Prefs.prefs(context).edit().putLong("birthdayDataKey", birthdayMillis ?: 0L).apply()
    }

    @JvmStatic
    fun logEvent(context: Context, category: String, action: String) {
        analytics.Analytics.logEvent(context, category, action)
    }

    /** Logs a view of [screen] ([screenClass] defaults to its name). */
    @JvmStatic
    fun logScreen(context: Context, screen: String, screenClass: String?) {
        analytics.Analytics.logScreen(context, screen, screenClass)
    }

    /** Stores [value] under [key] in the app's preference file. */
    @JvmStatic
    fun putLong(context: Context, key: String, value: Long) {
        analytics.Analytics.putLong(context, key, value)
    }

    /** Sets the analytics user property [name]. */
    @JvmStatic
    fun setUserProperty(context: Context, name: String, value: String) {
        analytics.Analytics.savePreference(context, name, value)
    }
}
