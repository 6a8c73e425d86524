/*
 * Each call looks the file up again through preferences, so nothing is cached here. Writes use
 * apply, which updates the in-memory values at once and saves to disk in the background.
 */
package app.calendar.util

import android.content.Context
import android.content.SharedPreferences

/** Reads and writes entries of the app's SharedPreferences file (the one named after the package). */
object PrefsUtils {

    private fun preferences(context: Context): SharedPreferences =
        context.getSharedPreferences(context.packageName, Context.MODE_PRIVATE)

    /**
     * A key never written reads as 0L, the same as a stored 0.
     */
    @JvmStatic
    fun getLong(context: Context, key: String): Long = preferences(context).getLong(key, 0L)

    @JvmStatic
    fun putLong(context: Context, key: String, value: Long) {
        preferences(context).edit().putLong(key, value).apply()
    }

    /**
     * Null when the key was never written.
     */
    @JvmStatic
    fun getString(context: Context, key: String): String? = preferences(context).getString(key, null)

    @JvmStatic
    fun putString(context: Context, key: String, value: String) {
        preferences(context).edit().putString(key, value).apply()
    }
}
