package app.calendar2

import com.velrobex.calendardatamodel.model.event.NcCalendarEvent
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Processes a list of events off the main thread.
 */
class ChunkedListProcessor(
	val data: List<NcCalendarEvent>,
	val repository: CalendarAccountRepository,
	val offset: Int,
	val limit: Int,
) {
	suspend fun process(): MonthEventFilter {
		// This conversion runs on the caller's dispatcher. Only building MonthEventFilter moves to
		// Dispatchers.IO.
		val events = Jg.F_2.T(data)
		return withContext(Dispatchers.IO) {
			MonthEventFilter(
				list = events,
				offset = offset,
				limit = limit,
			)
		}
	}
}
