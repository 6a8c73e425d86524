package v8

import analytics.logAnalyticsEvent
import android.content.SharedPreferences

/** The app's SharedPreferences read and write helpers. */
object Analytics {
    /** The long stored under [key], or 0 when there is none. */
    @JvmStatic
    fun getLong(preferences: SharedPreferences, key: String): Long = preferences.getLong(key, 0L)

    /** The string stored under [key], or null when there is none. */
    @JvmStatic
    fun getString(preferences: SharedPreferences, key: String): String? = preferences.getString(key, null)

    @JvmStatic
    fun putString(preferences: SharedPreferences, key: String, value: String?) {
        preferences.edit().putString(key, value).apply()
    }

    @JvmStatic
    fun putLong(preferences: SharedPreferences, key: String, value: Long) {
        preferences.edit().putLong(key, value).apply()
    }

    /** Logs [event] of the screen [screenName] to [activity]'s analytics. */
    @JvmStatic
    fun logEvent(activity: com.velrobex.yunolibrary.ui.base.BaseComposeActivity, event: String, screenName: String) {
        activity.logAnalyticsEvent(event, screenName)
    }
}
