package app.calendar2

import androidx.datastore.preferences.core.MutablePreferences
import androidx.datastore.preferences.core.longPreferencesKey

/**
 * DataStore edit that stores when the calendar data version was last checked, under the key
 * LastCalendarVersionReader reads.
 */
class LastCalendarVersionCheckSaver(private val timestamp: Long) : suspend (MutablePreferences) -> Unit {
    override suspend fun invoke(preferences: MutablePreferences) {
        preferences[longPreferencesKey("LAST_CHECK_CALENDAR_DATA_VERSION_KEY")] = timestamp
    }
}
