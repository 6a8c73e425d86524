package login

import app.calendar.data.CalendarRepository
import com.velrobex.yunocalendar.R
import com.velrobex.yunocalendar.revamp.ui.loginemail.LoginEmailActivity
import com.velrobex.yunolibrary.ui.base.AnyBaseActivity

/**
 * Uploads the device's settings to the account (the account has none yet), then completes the
 * sign-in; a failure is shown with a retry of the sync.
 */
class AccountSettingsUploader(
    val viewModel: Login2ViewModel,
    val fromLogin: Boolean,
) {
    suspend fun upload() {
        try {
            val repository = viewModel.repository as CalendarRepository
            val response = repository.uploadAccountSettings(repository.getAccountSettings())
            (viewModel.view as AnyBaseActivity?)?.hideLoading()
            if (response.hasError()) {
                viewModel.showErrorWithRetry(
                    Exception(response.message.ifEmpty { viewModel.getString(R.string.error_oops) }),
                    ErrorHandlerAction(viewModel, fromLogin, 1),
                )
                return
            }
            viewModel.setLoginResult(true)
            (viewModel.view as LoginEmailActivity?)?.onLoginCompleted(fromLogin)
        } catch (e: Exception) {
            (viewModel.view as AnyBaseActivity?)?.hideLoading()
            viewModel.showErrorWithRetry(e, ErrorHandlerAction(viewModel, fromLogin, 1))
        }
    }
}
