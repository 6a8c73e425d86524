package app.calendar2

import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.longPreferencesKey

/**
 * Reads when the current session started (SaveLastSessionStartTime), in epoch milliseconds; 0
 * when none was stored.
 */
class GoalSyncValueReader(private val repository: AppSettingsStore) : suspend (Preferences) -> Long {
    override suspend fun invoke(preferences: Preferences): Long =
        preferences[longPreferencesKey("lastSessionStartTime")] ?: 0L
}
