/*
 * Recomputes the space left for the selected day's notes and stores it, together with that date,
 * in the Loaded edit state. Any other state is left unchanged.
 */
package app.calendar.notes

import app.calendar.data.CalendarRepository2
import app.calendar.util.ErrorLogger
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.update
import kotlinx.datetime.LocalDate

internal suspend fun CalendarNotesViewModel.updateNoteLength(selectedDate: LocalDate) {
    // Returns before reading the repository when the state is not Loaded. The update below checks
    // again because the state can change while first() suspends.
    if (cellDateState.value !is EditSubNoteUiState.Loaded) return
    val notes = (repository as CalendarRepository2).observeCalendarNotes(ErrorLogger.toCalendar(selectedDate)).first()
    val n = notes.notes.length
    // For example, a 5-character note gives 19997 - 5 = 19992, while an empty note gives 20000.
    val remaining = if (n == 0) 20000 else 19997 - n
    cellDateFlow.update {
        when (it) {
            is EditSubNoteUiState.Loaded -> it.copy(selectedDate = selectedDate, remaining = remaining)
            else -> it
        }
    }
}
