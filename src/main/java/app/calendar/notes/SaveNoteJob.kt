/*
 * Saves the note for a date, or deletes the date's entry when the text is blank, and logs the
 * matching analytics event. On success notesFlow becomes CalendarNotesAddStatus; any exception is
 * turned into UI text and published as CalendarNotesAddState.Error.
 */
package app.calendar.notes

import app.account.ui.AccountScreenUi
import com.velrobex.yunocalendar.revamp.data.model.CalendarNotes2
import kotlinx.coroutines.flow.update
import v8.trackEvent

class SaveNoteJob(
    private val notes: CalendarNotes2,
    private val owner: CalendarNotesViewModel
) {
    suspend fun run() {
        try {
            // Whitespace-only text counts as blank, so a note of "  " deletes the entry instead of
            // saving it.
            if (notes.notes.isBlank()) {
                owner.activityHolder?.trackEvent("Interactive Screen Delete Note",
                    "Interactive Screen")
                owner.repository.deleteNotesByDate(notes.calendar)
            } else {
                owner.activityHolder?.trackEvent("Interactive Screen Save Note",
                    "Interactive Screen")
                owner.repository.saveNotes(
                    notes.calendar, notes.notes,
                    notes.isReminderEnabled)
            }
            owner.notesFlow.update { CalendarNotesAddStatus }
        } catch (e: Exception) {
            owner.notesFlow.update {
                CalendarNotesAddState.Error(AccountScreenUi.exceptionToUiText(e))
            }
        }
    }
}
