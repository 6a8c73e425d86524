/*
 * Ignores the scope and returns whatever the birthday repository's region lookup yields for the
 * captured query string.
 */
package app.calendar.data

import kotlinx.coroutines.CoroutineScope

class FetchCalendarDataLambda(
    private val viewModel: CalendarRepository,
    private val query: String,
) : suspend (CoroutineScope) -> Any? {

    override suspend fun invoke(p1: CoroutineScope): Any? {
        val data=viewModel.birthdayRepository.queryRegionByCode(query)
        return data
    }
}
