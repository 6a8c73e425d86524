package v8

import android.content.SharedPreferences

/**
 * The app's SharedPreferences string helpers, merged by the shrinker into the static holder v8.b_2.
 */
object b_2 {
    /** Stores [value] under [key]. */
    @JvmStatic
    fun T(preferences: SharedPreferences, key: String, value: String?) {
        preferences.edit().putString(key, value).apply()
    }

    /** The string stored under [key], or null when there is none. */
    @JvmStatic
    fun G(preferences: SharedPreferences, key: String): String? = preferences.getString(key, null)
}
