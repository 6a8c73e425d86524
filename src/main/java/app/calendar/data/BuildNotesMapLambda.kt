/*
 * Turns a list of stored note rows into a map from each row's id to a CalendarNotes2, built with
 * the repository's current calendar and the reminder flag fixed at construction.
 */
package app.calendar.data

import com.velrobex.yunocalendar.revamp.data.local.db.room.model.CalendarNotesRoom
import com.velrobex.yunocalendar.revamp.data.model.CalendarNotes2
import java.util.HashMap

// Maps each stored note to a CalendarNotes2, keyed by the note's id.
class BuildNotesMapLambda(
    private val viewModel: CalendarRepository,
    private val reminderEnabled: Boolean,
) : suspend (List<CalendarNotesRoom>) -> Map<String, CalendarNotes2> {

    override suspend fun invoke(p1: List<CalendarNotesRoom>): Map<String, CalendarNotes2> {
        val roomValue = p1
        val hashMap = HashMap<String, CalendarNotes2>()
        val calendar=viewModel.getCurrentCalendar()
        for (roomValue_value in roomValue) {
            val calendarNotes = CalendarNotes2(roomValue_value, calendar, this.reminderEnabled)
            // Rows with the same id overwrite each other, so the last one in the list wins; an
            // empty list yields an empty map.
            hashMap[roomValue_value.id] = calendarNotes
        }
        return hashMap
    }
}
