/*
 * Runs a CalendarDataSyncContinuation over the app settings store in the caller's own coroutine
 * context, since the added context is empty, and returns its result.
 */
package app.calendar.data

import app.calendar2.CalendarDataSyncContinuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.withContext
import kotlin.coroutines.EmptyCoroutineContext

class ResetDataLambda
    (
    private val viewModel: CalendarRepository,
) : suspend (CoroutineScope) -> Any? {

    override suspend fun invoke(p1: CoroutineScope): Any? {
        val data=withContext(EmptyCoroutineContext, CalendarDataSyncContinuation(viewModel.appSettingsStore))
        return data
    }
}
