package app.calendar.data

import com.velrobex.yunocalendar.revamp.data.model.CalendarNotes2
import kotlinx.coroutines.CoroutineScope
import java.util.Calendar

/** Loads the notes stored for the day of [calendar]; the caller picks the dispatcher. */
class LoadCalendarNotesCoroutine(
    private val repository: CalendarRepository,
    private val calendar: Calendar,
) : suspend (CoroutineScope) -> CalendarNotes2 {
    override suspend fun invoke(scope: CoroutineScope): CalendarNotes2 = repository.loadCalendarNotes(calendar)
}
