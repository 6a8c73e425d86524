package calendar.celldetail

import com.velrobex.yunocalendar.revamp.data.model.CalendarNotes2

/** Stores [notes] as the whole notes of the day [dateKey] (yyyyMMdd) with reminders [isReminderEnabled] (the reorder dialog's save). */
suspend fun saveNote(viewModel: NotesViewModel, dateKey: String, notes: String, isReminderEnabled: Boolean) =
    kotlinx.coroutines.coroutineScope { SaveNoteJob(viewModel, dateKey, notes, isReminderEnabled).invoke(this) }

/** The confirmed delete of the sub-note [text] at [index] of the day's [notes]. */
class ConfirmDeleteNote(
    private val viewModel: NotesViewModel,
    private val notes: CalendarNotes2,
    private val text: String,
    private val index: Int,
) : () -> Any? {
    override fun invoke(): Any? = viewModel.deleteSubNote(notes, text, index)
}
