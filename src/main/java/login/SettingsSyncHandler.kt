/*
 * Checks whether the signed-in account has settings stored remotely and decides how to finish
 * login. The fetch runs on the IO dispatcher. If data exists, the user is asked to confirm
 * syncing, with ConfirmSettingsListener for OK and LoginDialogAction for cancel. Without remote
 * data, an upload of the local settings is launched, or login completes at once when there is no
 * installation record or the first open was at most a day ago. Failures hide loading and offer a
 * retry through ErrorHandlerAction with code 1.
 */
package login

import androidx.lifecycle.viewModelScope
import app.calendar.data.RepositoryCallbacks
import app.dialogs.LoginDialogAction
import app.calendar.logging.Logger2
import app.remote.AccountSettingsFetcher
import app.calendar.data.remote.RemoteSettingsSource as RemoteDataSource
import uitext.ResourceText
import com.velrobex.yunocalendar.R
import com.velrobex.yunocalendar.model.InstallationRecord
import com.velrobex.yunocalendar.revamp.data.remote.model.settings.GetAccountSettingsApiResponse
import com.velrobex.yunocalendar.revamp.data.remote.model.settings.GetAccountSettingsRequest
import com.velrobex.yunocalendar.revamp.ui.loginemail.LoginEmailActivity
import com.velrobex.yunolibrary.ui.base.AnyBaseActivity as BaseActivity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * Handles settings sync flow: fetches remote account settings and
 * shows the confirm-sync dialog, or uploads the settings or skips
 * depending on the first open date.
 */
class SettingsSyncHandler(
	val viewModel: Login2ViewModel,
	val fromLogin: Boolean,
) {
	suspend fun sync() {
		try {
			val repository = viewModel.repository as RepositoryCallbacks
			val email = repository.getLoginEmail()
			val getAccountSettingsRequest = GetAccountSettingsRequest(email)
			val remoteDataSource = repository.remoteDataSource as RemoteDataSource
			val response: GetAccountSettingsApiResponse = withContext(Dispatchers.IO) {
				AccountSettingsFetcher(remoteDataSource, getAccountSettingsRequest).fetch()
			}
			(viewModel.view as BaseActivity?)?.hideLoading()
			if (response.hasData()) {
				(viewModel.view as BaseActivity?)?.showConfirmDialog(
					ResourceText(R.string.title_sync_settings),
					ResourceText(R.string.message_sync_settings),
					ResourceText(android.R.string.ok),
					ResourceText(android.R.string.cancel),
					ConfirmSettingsListener(
						viewModel,
						response,
						fromLogin,
					),
					LoginDialogAction(
						viewModel,
						fromLogin,
						1,
					),
				)
			} else {
				val installationRecord: InstallationRecord? =
					(viewModel.repository as RepositoryCallbacks).getInstallationRecord()
				val nowInMillis = System.currentTimeMillis()
				// The first open must be more than 86,400,000 ms in the past. For example, a first
				// open 90,000,000 ms ago allows the upload, and one 3,600,000 ms ago does not.
				val isAllowForceBackup: Boolean =
					installationRecord != null &&
							nowInMillis - installationRecord.firstOpenDate > 1000 * 60 * 60 * 24 // one day in milliseconds
				if (isAllowForceBackup) {
					(viewModel.view as BaseActivity?)?.showLoading()
					// The upload runs in its own coroutine in viewModelScope. So sync returns
					// before the upload ends, and the catch below does not see the upload's
					// exceptions.
					viewModel.viewModelScope.launch {
						AccountSettingsUploader(viewModel, fromLogin).upload()
					}
				} else {
					Logger2.log(
						"Skipping uploadAccountSettingsToCloud() because first open date is less than 1 day ago.",
					)
					viewModel.setLoginResult(true)
					(viewModel.view as LoginEmailActivity?)?.onLoginCompleted(fromLogin)
				}
			}
		} catch (e: Exception) {
			(viewModel.view as BaseActivity?)?.hideLoading()
			viewModel.showErrorWithRetry(
				e,
				ErrorHandlerAction(
					viewModel,
					fromLogin,
					1
				),
			)
		}
	}
}
