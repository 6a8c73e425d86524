/*
 * Deletes the stored notes for one calendar date, reports any exception to the view model, and
 * hides loading whether the delete succeeded or failed. The class wraps this as a coroutine body
 * that forwards its captured view model and date to the function.
 */
package calendar.celldetail

import com.velrobex.yunolibrary.ui.base.BaseComposeActivity
import java.util.Calendar

suspend fun saveCalendarLambda(
        viewModel: NotesViewModel,
        calendar: Calendar
    ) = try {
        viewModel.repository.deleteCalendarNotes(calendar)
    } catch (e: Exception) {
        viewModel.handleError(e)
    }.also {
        (viewModel.activityHolder as BaseComposeActivity?)?.hideLoading()
    }

/** The coroutine that the notes screen's delete dialog starts: [saveCalendarLambda] for [calendar]. */
class SaveCalendarLambda(
    private val viewModel: NotesViewModel,
    private val calendar: Calendar,
    @Suppress("UNUSED_PARAMETER") completion: kotlin.coroutines.Continuation<*>?,
) : suspend (kotlinx.coroutines.CoroutineScope) -> Unit {

    override suspend fun invoke(scope: kotlinx.coroutines.CoroutineScope) {
        saveCalendarLambda(viewModel, calendar)
    }
}
