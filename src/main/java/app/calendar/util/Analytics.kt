package app.calendar.util

import android.content.Context
import android.content.SharedPreferences

/**
 * Entries of the app's SharedPreferences file (the one named after the package), plus the
 * analytics events and user properties that go with signing out.
 */
object Analytics {

    @JvmStatic
    fun prefs(context: Context): SharedPreferences =
        context.getSharedPreferences(context.packageName, Context.MODE_PRIVATE)

    @JvmStatic
    fun getPrefString(context: Context, key: String): String = prefs(context).getString(key, "") ?: ""

    @JvmStatic
    fun putPrefString(context: Context, key: String, value: String) {
        prefs(context).edit().putString(key, value).apply()
    }

    @JvmStatic
    fun putPrefBoolean(context: Context, key: String, value: Boolean) {
        prefs(context).edit().putBoolean(key, value).apply()
    }

    @JvmStatic
    fun putBoolean(context: Context, key: String, value: Boolean) {
        putPrefBoolean(context, key, value)
    }

    @JvmStatic
    fun trackEvent(context: Context, category: String, action: String) {
        analytics.Analytics.logEvent(context, category, action)
    }

    /** Sets the analytics user property [name]. */
    @JvmStatic
    fun putString(context: Context, name: String, value: String) {
        analytics.Analytics.savePreference(context, name, value)
    }
}
