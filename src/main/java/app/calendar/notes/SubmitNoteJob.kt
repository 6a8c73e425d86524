/*
 * Submits an edited note in two steps. The first step is saveNotesIfChanged, and only when it
 * returns true does updateNotesEntry apply the text at the index and set cellDateFlow to Loaded. A
 * false result or an exception returns cellDateFlow to CellDateIdle; an exception also prints and
 * shows the error.
 */
package app.calendar.notes

import com.velrobex.yunocalendar.revamp.data.model.CalendarNotes2
import kotlinx.coroutines.flow.update
import ni.BirthdayFormState

class SubmitNoteJob(
    private val owner: CalendarNotesViewModel,
    private val reminder: BirthdayFormState,
    private val text: String?,
    private val notes: CalendarNotes2,
    private val index: Int?,
) {
    suspend fun run() {
        try {
            val successfulResult =
                owner.saveNotesIfChanged(reminder, text)
            // A false result ends the job here without showing any error.
            if (!successfulResult) {
                owner.cellDateFlow.update { CellDateIdle }
                return
            }
            CalendarNotesViewModel.updateNotesEntry(notes, owner, index, text)
            owner.cellDateFlow.update { CalendarNotesAddState.Loaded }
        } catch (e: Exception) {
            e.printStackTrace()
            owner.cellDateFlow.update { CellDateIdle }
            owner.showError(e)
        }
    }
}
