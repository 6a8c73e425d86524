/*
 * Records the form state, saves the birthday using the view model's title and described values,
 * reports failures, and then closes any activity.
 */
package birthday

import com.velrobex.yunocalendar.R
import com.velrobex.yunocalendar.revamp.exception.AddEditBirthdayException
import kotlinx.coroutines.flow.update
import ni.r_2
import util.describe

suspend fun saveBirthdayAction(viewModel: BirthdayEditViewModel, formState: r_2, accountId: String) {
    // Runs before saving, so the flow keeps the form state even if saving fails.
    viewModel.selectedDateFlow.update { formState }
    try {
        viewModel.repository.saveBirthday(
            locale = viewModel.themeMode.describe(),
            title = viewModel.title,
            date = formState.describe(),
            accountId = accountId
        )
    } catch (e: AddEditBirthdayException) {
        // Add or edit failures show a fixed string resource with the birthday alert type, while
        // other exceptions reach the generic handler.
        viewModel.handleError(
            e = Exception(viewModel.getString(R.string.revamp_dummy_message)),
            showAlert = ErrorMessages.ADD_EDIT_BIRTHDAY
        )
    } catch (e: Exception) {
        viewModel.handleException(e)
    } finally {
        viewModel.activity?.close()
    }
}
