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

    @JvmStatic
    fun logEvent(context: Context, category: String, action: String) {
        analytics.Analytics.logEvent(context, category, action)
    }

    /** Sets the analytics user property [name]. */
    @JvmStatic
    fun setUserProperty(context: Context, name: String, value: String) {
        analytics.Analytics.savePreference(context, name, value)
    }
}
