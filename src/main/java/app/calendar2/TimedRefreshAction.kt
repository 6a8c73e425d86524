package app.calendar2

import androidx.datastore.preferences.core.MutablePreferences
import androidx.datastore.preferences.core.longPreferencesKey
import kotlin.coroutines.Continuation

/** Edit block that records [timestamp] as the time the event list was last asked for. */
class TimedRefreshAction(
    @Suppress("UNUSED_PARAMETER") owner: CalendarAccountRepository,
    private val timestamp: Long,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (MutablePreferences) -> Unit {
    override suspend fun invoke(preferences: MutablePreferences) {
        preferences[longPreferencesKey("LAST_CALENDAR_EVENT_LIST_QUERY_TIMESTAMP")] = timestamp
    }
}
