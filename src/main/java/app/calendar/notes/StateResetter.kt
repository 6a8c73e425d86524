package app.calendar.notes

import app.calendar.notes.CalendarSetupLoader
import kotlinx.coroutines.flow.update

internal suspend fun CalendarNotesViewModel.resetState() {
    try {
        CalendarSetupLoader.reset(repository)
        cellDateFlow.update {
            SubNoteUnit
        }
    } catch (e: Exception) {
        cellDateFlow.update {
            NoteDefault
        }
        handleError(e)
    }
}
