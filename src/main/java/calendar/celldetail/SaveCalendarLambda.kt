package calendar.celldetail

import com.velrobex.yunolibrary.ui.base.BaseComposeActivity
import java.util.Calendar

suspend fun saveCalendarLambda(
        viewModel: NotesViewModel,
        calendar: Calendar
    ) = try {
        viewModel.repository.deleteCalendarNotes(calendar)
    } catch (e: Exception) {
        // Errors go to the view model; the loader is hidden afterwards either way.
        viewModel.handleError(e)
    }.also {
        (viewModel.activityHolder as BaseComposeActivity?)?.hideLoading()
    }
