/*
 * Deletes a whole note, or one sub-note, for a calendar date, logs an analytics event and returns
 * settingsFlow to NotesIdle. When the stored text equals noteText and no index is given, the
 * date's entry is deleted outright. Otherwise the sub-notes are joined again with " | " without
 * the indexed one and saved under the same date and reminder flag.
 */
package app.calendar.notes

import com.velrobex.yunocalendar.revamp.data.model.CalendarNotes2
import com.velrobex.yunocalendar.revamp.data.model.getSubNotes
import kotlinx.coroutines.flow.update
import v8.trackEvent

class DeleteNoteJob(
    private val notes: CalendarNotes2?,
    private val owner: CalendarNotesViewModel,
    private val noteText: String,
    private val index: Int?
) {
    suspend fun run() {
        try {
            if (notes != null && notes.notes != null) {
                // The whole note is being removed: delete the entry for that date.
                if (notes.notes!!.contentEquals(noteText) && index == null) {
                    owner.activityHolder?.trackEvent("Interactive Screen Delete Note",
                        "Interactive Screen")
                    owner.repository.deleteNotesByDate(notes.calendar)
                    owner.settingsFlow.update { NotesIdle }
                    return
                }
            }
            owner.activityHolder?.trackEvent("Interactive Screen Delete Note",
                "Interactive Screen")
            // This path also runs when notes text differs from noteText, or when an index is
            // given.
            val subNotes: List<String> = getSubNotes(notes)
            val subNotesMutable = mutableListOf<String>()
            subNotesMutable.addAll(subNotes)
            // A null index, or one at or past the list size, removes nothing. Example: with two
            // sub-notes, index 2 leaves both, and the same text is saved back.
            if ((index != null) && (index < subNotesMutable.size)) {
                subNotesMutable.removeAt(index)
            }
            val newNotesSubmission = subNotesMutable.joinToString(" | ")
            owner.repository.saveNotes(notes!!.calendar, newNotesSubmission, notes.isReminderEnabled)
            owner.settingsFlow.update { NotesIdle }
        } catch (e: Exception) {
            owner.settingsFlow.update { NotesIdle }
            owner.showError(e)
        }
    }
}
