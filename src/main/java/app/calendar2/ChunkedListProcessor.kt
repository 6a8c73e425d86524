package app.calendar2

import com.velrobex.calendardatamodel.model.event.NcCalendarEvent
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.coroutineScope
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
				events,
				offset,
				limit,
			)
		}
	}

	/** The events of [data] that start in month [limit] (1 to 12) of year [offset]. */
	suspend operator fun invoke(): Collection<NcCalendarEvent> = coroutineScope { process()(this) }
}
