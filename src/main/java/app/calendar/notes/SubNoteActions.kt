package app.calendar.notes

import com.velrobex.yunocalendar.revamp.data.model.CalendarNotes2
import dateutil.toLocalDate
import kotlinx.coroutines.flow.update
import kotlinx.datetime.LocalDate

/** Adds [content] as a new sub-note to the day's [data], then the sub-note action is over. */
suspend fun addSubNote(data: CalendarNotes2, viewModel: CalendarNotesViewModel, viewPagerId: Int?, content: String) {
    UpdateSubNoteJob(data, null, content, viewModel, data.calendar.toLocalDate()).run()
    viewModel.settingsFlow.update { NotesIdle }
}

/** Writes [content] in place of the sub-note at [viewPagerId] of [data] (a new one when null), on the day [selectedDate]. */
suspend fun updateSubNoteContent(
    data: CalendarNotes2,
    viewModel: CalendarNotesViewModel,
    viewPagerId: Int?,
    content: String,
    selectedDate: LocalDate,
) = UpdateSubNoteJob(data, viewPagerId, content, viewModel, selectedDate).run()

/** Moves the sub-note at [viewPagerId] of [data], written as [content], to the day [selectedDate]. */
suspend fun moveSubNoteDate(
    data: CalendarNotes2,
    viewModel: CalendarNotesViewModel,
    viewPagerId: Int?,
    content: String,
    selectedDate: LocalDate,
) = SubmitNoteJob(viewModel, selectedDate, content, data, viewPagerId).run()

/** Stores [notes] as the whole notes of the day [dateKey] (yyyyMMdd), with reminders [isReminderEnabled] (the reorder dialog's save). */
suspend fun saveSubNote(viewModel: CalendarNotesViewModel, dateKey: String, notes: String, isReminderEnabled: Boolean) =
    viewModel.saveSubNote(dateKey, notes, isReminderEnabled)
