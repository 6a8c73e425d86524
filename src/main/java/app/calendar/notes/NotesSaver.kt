/*
 * Passes a notes object's calendar key, its text and the widget flag to the repository's save. Any
 * exception from the cast or the save goes to handleError instead of the caller.
 */
package app.calendar.notes

import app.calendar.data.CalendarRepository2
import com.velrobex.yunocalendar.revamp.data.model.CalendarNotes2

internal suspend fun CalendarNotesViewModel.saveNotes(
    notes: CalendarNotes2,
    shouldUpdateWidget: Boolean
) {
    try {
        val calendarRepository = repository as CalendarRepository2
        val calendar = notes.calendar
        val text = notes.notes
        calendarRepository.saveCalendarNotes(calendar, text, shouldUpdateWidget)
    } catch (e: Exception) {
        handleError(e)
    }
}
