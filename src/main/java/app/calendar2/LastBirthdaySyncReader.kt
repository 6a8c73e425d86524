/*
 * Resolves the last birthday sync time from a preferences snapshot, either directly or as a flow
 * transform block that emits the result to a collector.
 */
package app.calendar2

import androidx.datastore.preferences.core.Preferences
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.withContext
import kotlin.coroutines.Continuation
import kotlin.coroutines.EmptyCoroutineContext

class LastBirthdaySyncReader(private val repository: AppSettingsStore) : suspend (FlowCollector<Long>, Any?) -> Unit {
    constructor(repository: AppSettingsStore, @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?) : this(repository)

    /** As a transformLatest block: emits the last birthday sync time of each settings snapshot. */
    override suspend fun invoke(collector: FlowCollector<Long>, value: Any?) {
        collector.emit(invoke(value as Preferences))
    }

    suspend operator fun invoke(value: Preferences): Long {
        // When the key is absent the value comes from CalendarDataFetch, which reads a fresh
        // snapshot of repository.dataStore instead of this one.
        return value[SettingsConstants.LAST_BIRTHDAY_SYNC_DISPLAY]
            ?: withContext(EmptyCoroutineContext) {
                CalendarDataFetch(repository).invoke()
            }
    }
}
