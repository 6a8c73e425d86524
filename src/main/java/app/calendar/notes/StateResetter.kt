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

/**
 * The day card's retry of the notes sync (SettingsActionLambda kind 17), launched in the view
 * model's scope once its state says so: [resetState].
 */
class StateResetter(
    private val viewModel: CalendarNotesViewModel,
    @Suppress("UNUSED_PARAMETER") completion: kotlin.coroutines.Continuation<*>?,
) : suspend (kotlinx.coroutines.CoroutineScope) -> Unit {

    override suspend fun invoke(scope: kotlinx.coroutines.CoroutineScope) = viewModel.resetState()
}
