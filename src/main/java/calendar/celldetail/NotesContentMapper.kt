package calendar.celldetail

import app.calendar.data.RepositoryCallbacks
import com.velrobex.yunocalendar.revamp.data.local.db.room.model.CalendarNotesRoom
import com.velrobex.yunocalendar.revamp.data.model.CalendarNotes2

/**
 * Turns the stored notes to show into the notes screen's content: the notes by day, with the
 * reminder setting read from [dataManager].
 */
internal class NotesContentMapper(private val dataManager: RepositoryCallbacks) : suspend (Any?) -> Any? {
    @Suppress("UNCHECKED_CAST")
    override suspend fun invoke(input: Any?): Any? {
        val reminderEnabled = dataManager.getReminderSettingsPreferences().reminderEnabled
        return CalendarNotes2.getListFromCalendarNotesRoom(input as List<CalendarNotesRoom>, null, reminderEnabled).sorted()
    }
}
