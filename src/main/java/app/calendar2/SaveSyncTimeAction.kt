package app.calendar2

import androidx.datastore.preferences.core.MutablePreferences
import androidx.datastore.preferences.core.longPreferencesKey

/** DataStore edit that stores when birthdays were last synced, under LAST_BIRTHDAY_SYNC_DISPLAY. */
class SaveSyncTimeAction(private val timestamp: Long) : suspend (MutablePreferences) -> Unit {
    override suspend fun invoke(preferences: MutablePreferences) {
        preferences[longPreferencesKey("LAST_BIRTHDAY_SYNC_DISPLAY")] = timestamp
    }
}
