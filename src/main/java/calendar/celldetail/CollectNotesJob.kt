package calendar.celldetail

import androidx.compose.ui.focus.FocusRequester
import kotlinx.coroutines.CoroutineScope

/**
 * Requests focus on [callback] for every focus event sent by the view model.
 */
class CollectNotesJob(
    private val viewModel: NotesViewModel,
    private val callback: FocusRequester
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        // Kind 2 requests focus immediately for each event. Collection suspends until the
        // coroutine is cancelled.
        viewModel.focusEvents.collect(DelayedAction(callback, 2))
    }
}
