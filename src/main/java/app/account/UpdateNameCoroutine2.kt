/*
 * Sends a new display name to the server as a profile update and reports the outcome on the
 * account screen. The loading indicator is hidden on every exit path. An error response shows the
 * server message, and any exception goes to `viewModel.handleError`. Unlike the birthday update,
 * success writes nothing to local storage.
 */
package app.account

import app.calendar.data.CalendarRepository
import uitext.ResourceText
import uitext.TextItem
import com.velrobex.yunocalendar.R
import com.velrobex.yunocalendar.revamp.data.remote.model.UpdateUserProfile
import com.velrobex.yunolibrary.ui.base.BaseComposeActivity

suspend fun updateNameCoroutine2(name: String, viewModel: AccountViewModel) {
    try {
        val userProfile = UpdateUserProfile().apply {
            // Only the name is set; the other profile fields keep whatever values
            // `UpdateUserProfile()` gives them.
            this.name = name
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
            // Skips the success message when the server reports an error.
            return
        }

        viewModel.view?.let {
            (it as BaseComposeActivity).showMessage(
                ResourceText(R.string.response_error_success),
                ResourceText(R.string.response_error_after_update),
                null
            )
        }
    } catch (e: Exception) {
        // Clears the spinner before delegating the exception.
        viewModel.view?.let { (it as BaseComposeActivity).hideLoading() }
        viewModel.handleError(e)
    }
}
