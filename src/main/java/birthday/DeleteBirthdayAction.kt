/*
 * Deletes a birthday through the view model's repository. Any exception goes to the view model's
 * handler, and the activity is closed whether or not deletion succeeds.
 */
package birthday

import com.velrobex.calendardatamodel.model.birthday.Birthday
import kotlinx.coroutines.flow.update
import validation.BirthdayValidator

suspend fun deleteBirthdayAction(viewModel: BirthdayEditViewModel, birthday: Birthday) {
    val selectedDateValidationResult = BirthdayValidator.validate(birthday)
    if (selectedDateValidationResult != null) viewModel.selectedDateFlow.update { it }
    try {
        viewModel.repository.deleteBirthday(birthday = birthday)
    } catch (exception: Exception) {
        viewModel.handleException(exception)
    } finally {
        viewModel.activity?.close()
    }
}
