/*
 * Ignores the scope argument and returns the repository's month query result for the Calendar
 * captured at construction.
 */
package app.calendar.data

import kotlinx.coroutines.CoroutineScope
import java.util.Calendar

class LoadMonthLambda
    (
    private val viewModel: CalendarRepository,

    private val calendar: Calendar,
) : suspend (CoroutineScope) -> Any? {

    override suspend fun invoke(p1: CoroutineScope): Any? {
        val data=viewModel.queryCalendarMonth(calendar)
        return data
    }
}
