package app.calendar2

import androidx.datastore.preferences.core.MutablePreferences
import androidx.datastore.preferences.core.longPreferencesKey

/** DataStore edit that stores the server's last note sync time under LAST_NOTE_SYNC. */
class SaveLastCheckAction(private val timestamp: Long) : suspend (MutablePreferences) -> Unit {
    override suspend fun invoke(preferences: MutablePreferences) {
        preferences[longPreferencesKey("LAST_NOTE_SYNC")] = timestamp
    }
}
