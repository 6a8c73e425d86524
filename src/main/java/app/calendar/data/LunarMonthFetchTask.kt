package app.calendar.data

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.first
import kotlin.coroutines.Continuation

/**
 * Reads the Chinese zodiac (lunar) month stored for [year] and [month], or null when none is.
 */
class RangeFetchTask(
    private val year: Int,
    private val month: Int,
    private val repository: CalendarRepository,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Any? {
    override suspend fun invoke(scope: CoroutineScope): Any? = repository.observeLunarMonth(year, month).first()
}
