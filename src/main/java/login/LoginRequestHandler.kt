/*
 * Sends the trimmed email and the password to the repository's login call and turns the returned
 * resource into view-model state and screen actions. A drawer-header update is posted after every
 * call that returns. On success the user's name or email is announced, and then a result message
 * is shown or the app navigates on, depending on showProgressDialog. Returned and thrown errors
 * get the same handling, and error code 6 leads to the email-not-verified screen.
 */
package login

import app.calendar.data.RepositoryCallbacks
import uitext.ResourceText
import com.velrobex.yunocalendar.R
import com.velrobex.yunocalendar.eventbus.ShowLoginStateEvent
import com.velrobex.yunocalendar.eventbus.UpdateDrawerHeaderEvent
import com.velrobex.yunocalendar.revamp.data.remote.model.YunoCalendarThrowable
import com.velrobex.yunocalendar.revamp.data.remote.model.login.LoginApiResponse
import com.velrobex.yunocalendar.revamp.ui.loginemail.LoginEmailActivity
import com.velrobex.yunolibrary.ui.base.AnyBaseActivity as BaseActivity
import org.greenrobot.eventbus.EventBus

/**
 * Logs in with email and password and handles the result in [Login2ViewModel].
 */
class LoginRequestHandler(
	val viewModel: Login2ViewModel,
	val email: String?,
	val password: String?,
	val showProgressDialog: Boolean,
) {
	suspend fun handle() {
		try {
			val calendarRepository = viewModel.repository as RepositoryCallbacks
			// Email and password must be non-null. A null throws here, and the catch below handles
			// it as a general error.
			val resource = calendarRepository.loginWithEmailPassword(email!!.trim(), password!!)
			EventBus.getDefault().post(UpdateDrawerHeaderEvent())
			val exception = resource.exception
			// 0: success, 1: error, 2: loading
			when (resource.status.ordinal) {
				0 -> {
					val loginResponse = resource.data as LoginApiResponse?
					if (loginResponse != null) {
						// A response that carries an error counts as a failed login, even though
						// its status is success.
						if (loginResponse.hasError()) {
							(viewModel.view as BaseActivity?)?.hideLoading()
							viewModel.setLoginResult(false)
							if (showProgressDialog) {
								viewModel.loginSucceeded = false
								viewModel.showResultMessage.set(true)
								viewModel.resultMessage.set(viewModel.getString(R.string.login_failed))
							}
							return
						}
						val name = loginResponse.data.name
						// A null or blank name falls back to the account email for the
						// announcement.
						val displayName: String =
							if (name != null && !name.isBlank()) {
								loginResponse.data.name!!
							} else {
								loginResponse.data.email
							}
						EventBus.getDefault().post(
							ShowLoginStateEvent(
								ResourceText(
									R.string.user_logged_in,
									displayName
								)
							)
						)
						val isFirstLogin = loginResponse.data.isFirstLogin
						viewModel.isFirstLogin = isFirstLogin
						// With the progress dialog, the outcome is only shown as a message and no
						// navigation happens here. Without it, navigation happens at once, using
						// the first-login flag.
						if (showProgressDialog) {
							(viewModel.view as BaseActivity?)?.hideLoading()
							viewModel.loginSucceeded = true
							viewModel.showResultMessage.set(true)
							viewModel.resultMessage.set(viewModel.getString(R.string.logged_in))
						} else {
							viewModel.navigateAfterLogin(isFirstLogin)
						}
					}
				}

				1 -> {
					(viewModel.view as BaseActivity?)?.hideLoading()
					if (exception is YunoCalendarThrowable && exception.errorCode == 6) {
						(viewModel.view as LoginEmailActivity?)
							?.showEmailNotVerified(viewModel.emailInput.value as String)
					} else {
						viewModel.showError(exception)
						viewModel.setLoginResult(false)
						if (showProgressDialog) {
							viewModel.loginSucceeded = false
							viewModel.showResultMessage.set(true)
							viewModel.resultMessage.set(viewModel.getString(R.string.login_failed))
						}
					}
				}

				// Loading status only shows the indicator and changes no login state.
				2 -> {
					(viewModel.view as BaseActivity?)?.showLoading()
				}
			}
		} catch (e: Exception) {
			(viewModel.view as BaseActivity?)?.hideLoading()
			if (e is YunoCalendarThrowable && e.errorCode == 6) {
				(viewModel.view as LoginEmailActivity?)
					?.showEmailNotVerified(viewModel.emailInput.value as String)
			} else {
				viewModel.showError(e)
				viewModel.setLoginResult(false)
				if (showProgressDialog) {
					viewModel.loginSucceeded = false
					viewModel.showResultMessage.set(true)
					viewModel.resultMessage.set(viewModel.getString(R.string.login_failed))
				}
			}
		}
	}
}
