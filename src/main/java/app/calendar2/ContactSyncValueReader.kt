package app.calendar2

import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.longPreferencesKey

/**
 * Reads when the last session ended (SaveLastSessionEndTime), in epoch milliseconds; 0 when
 * none was stored.
 */
class ContactSyncValueReader(private val repository: AppSettingsStore) : suspend (Preferences) -> Long {
    override suspend fun invoke(preferences: Preferences): Long =
        preferences[longPreferencesKey("lastSessionEndTime")] ?: 0L
}
