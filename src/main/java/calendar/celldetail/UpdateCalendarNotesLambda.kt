package calendar.celldetail

import com.velrobex.yunocalendar.revamp.data.model.CalendarNotes2
import com.velrobex.yunolibrary.ui.base.BaseComposeActivity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Saves a note's text for its calendar date, passing the caller's notify flag as the repository's
 * third argument. Loading is hidden whether or not the write succeeds.
 */
suspend fun updateCalendarNotesLambda(viewModel: NotesViewModel, notes: CalendarNotes2, notify: Boolean) {
        try {
            val repository = viewModel.repository
            val calendar = notes.calendar
            val text = notes.notes
            // The repository update runs on the IO dispatcher
            withContext(Dispatchers.IO) {
                repository.saveCalendarNotes(calendar, text, notify)
            }
        } catch (e: Exception) {
            // withContext rethrows an exception from the IO block into this coroutine, so failures
            // inside the write reach the view model's handler here.
            viewModel.handleError(e)
        }.also {
            (viewModel.activityHolder as BaseComposeActivity?)?.hideLoading()
        }
    }
