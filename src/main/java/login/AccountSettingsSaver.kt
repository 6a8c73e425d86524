/*
 * Applies account settings through the repository, then hides loading, records a successful login
 * and tells the login screen it finished. If any step throws, loading is hidden and the error is
 * shown with a retry.
 */
package login

import app.calendar.data.RepositoryCallbacks
import com.velrobex.yunocalendar.revamp.data.remote.model.AccountSettings
import com.velrobex.yunocalendar.revamp.ui.loginemail.LoginEmailActivity
import com.velrobex.yunolibrary.ui.base.AnyBaseActivity as BaseActivity

/**
 * Applies the given account settings and continues the login flow in [Login2ViewModel].
 */
class AccountSettingsSaver(
	val viewModel: Login2ViewModel,
	val accountSettings: AccountSettings,
	val fromLogin: Boolean,
) {
	suspend fun save() {
		try {
			(viewModel.repository as RepositoryCallbacks).applySettings(accountSettings)
			(viewModel.view as BaseActivity?)?.hideLoading()
			viewModel.setLoginResult(true)
			(viewModel.view as LoginEmailActivity?)?.onLoginCompleted(fromLogin)
		} catch (e: Exception) {
			(viewModel.view as BaseActivity?)?.hideLoading()
			// The retry action gets code 0 and the same fromLogin flag.
			viewModel.showErrorWithRetry(
				e,
				ErrorHandlerAction(
					viewModel,
					fromLogin,
					0
				)
			)
		}
	}
}
