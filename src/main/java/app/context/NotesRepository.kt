package app.context

import com.velrobex.yunocalendar.revamp.data.local.db.room.model.CalendarNotesRoom
import java.util.Calendar
import java.util.Locale
import kotlinx.coroutines.flow.Flow

/** The calendar notes stored on the device, with the filters the day views apply to them. */
class NotesRepository(val notes: Flow<List<CalendarNotesRoom>>) {

    /** The notes that have text to show. */
    fun visibleNotes(notes: List<CalendarNotesRoom>): List<CalendarNotesRoom> =
        notes.filter { it.notes.isNotBlank() }

    /** The notes of [date]'s day, whose id is the day's yyyyMMdd key. */
    fun notesOnDate(notes: List<CalendarNotesRoom>, date: Calendar): List<CalendarNotesRoom> {
        val dateKey = String.format(
            Locale.US,
            "%04d%02d%02d",
            date.get(Calendar.YEAR),
            date.get(Calendar.MONTH) + 1,
            date.get(Calendar.DAY_OF_MONTH)
        )
        return notes.filter { it.id == dateKey }
    }
}
