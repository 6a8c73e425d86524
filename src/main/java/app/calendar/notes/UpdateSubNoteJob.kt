/*
 * Applies one edit to a date's sub-notes and persists them joined with " | ". A null or
 * out-of-range index appends the text. A blank text removes the indexed sub-note, and any other
 * text replaces it. If the joined result is blank, the date's entry is deleted. Otherwise it is
 * saved with a reminder flag that holds only for future reminder times.
 */
package app.calendar.notes

import com.velrobex.yunocalendar.revamp.data.model.CalendarNotes2
import com.velrobex.yunocalendar.revamp.data.model.getSubNotes
import kotlinx.coroutines.flow.update
import ni.BirthdayFormState
import java.util.Calendar
import app.calendar.logging.Logger2
import l3.reminderCalendar

class UpdateSubNoteJob(
    private val notes: CalendarNotes2,
    private val index: Int?,
    private val text: String,
    private val owner: CalendarNotesViewModel,
    private val reminder: BirthdayFormState
) {
    suspend fun run() {
        val subNotes: List<String> = getSubNotes(notes)
        val subNotesMutable = mutableListOf<String>()
        subNotesMutable.addAll(subNotes)
        // Example: with three sub-notes, index 3 or null appends the text as a fourth; even a
        // blank text is appended in this branch.
        if ((index == null) || (index >= subNotesMutable.size)) {
            Logger2.log("index == null || index >= subNotes.size")
            subNotesMutable.add(text)
        } else {
            if (text.isBlank()) {
                subNotesMutable.removeAt(index)
            } else {
                subNotesMutable[index] = text
            }
        }
        val newNotesText = subNotesMutable.joinToString(" | ")
        try {
            // Example: removing the only sub-note leaves an empty list, which joins to "", so the
            // entry is deleted.
            if (newNotesText.isBlank()) {
                owner.repository.deleteNotesByDate(notes.calendar)
            } else {
                // The text is saved under the reminder's calendar, not notes.calendar.
                val calendar = reminder.reminderCalendar()
                // A reminder only stays enabled when its time is still ahead.
                val reminderEnabled = if (reminder.reminderCalendar()
                        .after(Calendar.getInstance())
                ) notes.isReminderEnabled else false
                owner.repository.saveNotes(calendar,
                    newNotesText, reminderEnabled)
            }
            owner.cellDateFlow.update { CalendarNotesAddState.Loaded }
        } catch (e: Exception) {
            e.printStackTrace()
            owner.cellDateFlow.update { CellDateIdle }
            owner.showError(e)
        }
    }
}
