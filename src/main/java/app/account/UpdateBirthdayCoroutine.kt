/*
 * Sends a new birthday to the server as a profile update and reports the outcome on the account
 * screen. The loading indicator is hidden on every exit path: success, error response or thrown
 * exception. A server error shows the response message and stops there. On success, the birthday
 * is also written to local profile storage before the confirmation message appears. Exceptions go
 * to `viewModel.handleError`.
 */
package app.account

import app.calendar.data.CalendarRepository
import app.calendar.date.BirthdayFormState
import app.calendar.storage.ProfileStorage
import uitext.ResourceText
import uitext.TextItem
import app.calendar.util.DateConverter
import com.velrobex.yunocalendar.R
import com.velrobex.yunocalendar.revamp.data.remote.model.UpdateUserProfile
import com.velrobex.yunolibrary.ui.base.BaseComposeActivity

/**
 * Requires `viewModel.dataManager` to be a `CalendarRepository`; the caller is expected to have
 * shown the loading indicator.
 */
suspend fun updateBirthdayCoroutine(birthday: BirthdayFormState, viewModel: AccountViewModel) {
    try {
        val userProfile = UpdateUserProfile().apply {
            this.birthday = DateConverter.toCalendar(birthday).time
        }
        val response = (viewModel.dataManager as CalendarRepository).updateUserProfile(userProfile)

        viewModel.view?.let { (it as BaseComposeActivity).hideLoading() }

        if (response.hasError()) {
            viewModel.view?.let {
                (it as BaseComposeActivity).showError(
                    ResourceText(R.string.response_error),
                    TextItem(response.message)
                )
            }
            // Returning here leaves local storage untouched, so it only changes after the server
            // accepts the update.
            return
        }

        // Keep the locally stored profile in sync with the server
        ProfileStorage.saveBirthday(
            (viewModel.dataManager as CalendarRepository).profileStore,
            DateConverter.toCalendar(birthday).time
        )

        viewModel.view?.let {
            (it as BaseComposeActivity).showMessage(
                ResourceText(R.string.response_error_success),
                ResourceText(R.string.response_error_after_update),
                null
            )
        }
    } catch (e: Exception) {
        // Hides the spinner even when the conversion or request throws, before the error is
        // handled.
        viewModel.view?.let { (it as BaseComposeActivity).hideLoading() }
        viewModel.handleError(e)
    }
}
