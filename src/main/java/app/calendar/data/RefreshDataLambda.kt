/*
 * Runs a CalendarDataFilterContinuation over the app settings store through withContext with an
 * empty context, so it stays in the caller's coroutine context and returns that block's result.
 */
package app.calendar.data

import app.calendar2.CalendarDataFilterContinuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.withContext
import kotlin.coroutines.EmptyCoroutineContext

class RefreshDataLambda (
    private val  viewModel: CalendarRepository,
) : suspend (CoroutineScope) -> Any? {

    override suspend fun invoke(p1: CoroutineScope): Any? {
        val AppSettingsStoreVar=CalendarDataFilterContinuation(viewModel.appSettingsStore)

        val data=withContext(EmptyCoroutineContext,AppSettingsStoreVar)
        return data
    }
}
