package app.calendar2

import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.longPreferencesKey
import kotlin.coroutines.Continuation

/**
 * Maps each preferences value to the time the event list was last asked for
 * (as TimedRefreshAction and the reload record it); 0 before the first.
 */
class ColorMapFlowTransform(
    @Suppress("UNUSED_PARAMETER") repository: CalendarAccountRepository,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (Any?) -> Long {
    override suspend fun invoke(preferences: Any?): Long =
        (preferences as Preferences)[longPreferencesKey("LAST_CALENDAR_EVENT_LIST_QUERY_TIMESTAMP")] ?: 0L
}
