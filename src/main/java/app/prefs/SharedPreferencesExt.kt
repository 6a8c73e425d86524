package app.prefs

import android.content.SharedPreferences

/** The stored string under [key], or null when there is none. */
fun SharedPreferences.getString(key: String): String? = getString(key, null)

fun SharedPreferences.putString(key: String, value: String) {
    edit().putString(key, value).apply()
}

fun SharedPreferences.putLong(key: String, value: Long) {
    edit().putLong(key, value).apply()
}
