package app.calendar.data

import android.content.SharedPreferences

/**
 * When the signed-in user's profile was last downloaded, kept in [preferences]; the profile is due
 * to be downloaded again once [maxAgeMs] have passed.
 */
class UserProfileCache(private val preferences: SharedPreferences, private val maxAgeMs: Long) {

    fun isExpired(): Boolean = System.currentTimeMillis() - preferences.getLong(DOWNLOADED_AT, 0L) > maxAgeMs

    /** Records a download made now. */
    fun renew() {
        preferences.edit().putLong(DOWNLOADED_AT, System.currentTimeMillis()).apply()
    }

    private companion object {
        const val DOWNLOADED_AT = "USER_PROFILE_DOWNLOADED_AT"
    }
}
