package calendar.celldetail

import app.calendar.data.CalendarRepository
import dateutil.toCalendar
import com.velrobex.yunocalendar.revamp.data.local.db.room.model.CalendarNotesRoom
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.first
import kotlinx.datetime.LocalDate

/**
 * Updates the note dialog state with [date] and the number of characters
 * still available for that day's notes.
 */
class NoteStateUpdater(
    private val viewModel: NotesViewModel,
    private val date: LocalDate
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        val stateFlow = viewModel.dialogFlow
        var previousState = stateFlow.value

        // Latest notes stored for the date
        var calendarNotes2 = (viewModel.dataManager as CalendarRepository)
            .observeMonthByDate(date.toCalendar())
            .first() as CalendarNotesRoom? ?: CalendarNotesRoom()

        // CAS loop: update only if state hasn't changed
        do {
            val notes = calendarNotes2.notes
            // Empty notes give 20000; otherwise it is 19997 minus the length. For example, 100
            // stored characters leave 19897.
            val interval = if (notes.length == 0) 20000 else 19997 - notes.length
            val newState = viewModel.dialogState.value.copy(
                date = date,
                textLength = interval,
            )
            // The write only happens if the dialog state still equals previousState. Otherwise
            // both the state and the notes are read again and the loop retries.
            if (stateFlow.compareAndSet(previousState, newState)) {
                return
            }
            previousState = stateFlow.value
            // Refresh data on retry
            calendarNotes2 = (viewModel.dataManager as CalendarRepository)
                .observeMonthByDate(date.toCalendar())
                .first() as CalendarNotesRoom? ?: CalendarNotesRoom()
        } while (true)
    }
}
