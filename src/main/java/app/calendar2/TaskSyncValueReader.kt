package app.calendar2

import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.longPreferencesKey

/**
 * Reads the server's last note sync time (SaveLastCheckAction), in epoch milliseconds; 0 when
 * none was stored.
 */
class TaskSyncValueReader(private val repository: AppSettingsStore) : suspend (Preferences) -> Long {
    override suspend fun invoke(preferences: Preferences): Long =
        preferences[longPreferencesKey("LAST_NOTE_SYNC")] ?: 0L
}
