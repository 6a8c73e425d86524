/*
 * Decides what happens to account settings after sign-in. It looks the settings up in the cloud on
 * the IO dispatcher, then takes one of three paths: a confirmation dialog whose listeners carry
 * the response and the fromLogin flag, a background upload, or marking the account synced at once.
 * Any exception from the lookup or the dialog setup hides the loading indicator and passes a retry
 * action to onError.
 */
package account.sync

import androidx.lifecycle.viewModelScope
import uitext.ResourceText
import com.velrobex.yunocalendar.R
import com.velrobex.yunocalendar.revamp.data.remote.model.settings.GetAccountSettingsRequest
import com.velrobex.yunocalendar.revamp.ui.login.LoginActivity
import com.velrobex.yunolibrary.ui.base.AnyBaseActivity as BaseActivity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * Fetches the user's cloud settings. If there are any, asks the user whether to apply them;
 * otherwise uploads the local settings once the app was first opened more than a day ago.
 */
internal suspend fun AccountSyncPresenter.syncAccountSettings(fromLogin: Boolean) {
    try {
        // The repository is fetched once and reused for the email, the service call and the
        // installation record.
        val repository = repository()
        val request = GetAccountSettingsRequest(repository.getAccountEmail())
        // The network call runs on Dispatchers.IO, and the result comes back on the caller's
        // context before the view is touched.
        val response = withContext(Dispatchers.IO) { repository.accountSettingsService.getAccountSettings(request) }
        // Cloud data takes priority, but the user must confirm before it is applied; cancelling
        // goes to DialogCancelListener with the same fromLogin flag.
        if (response.hasData()) {
            (view as BaseActivity?)?.hideLoading()
            (view as BaseActivity?)?.showAlertDialog(
                titleText = ResourceText(R.string.google_account_init_account_sync_dialog_title),
                messageText = ResourceText(R.string.google_account_init_account_sync_dialog_message),
                positiveButtonText = ResourceText(android.R.string.ok),
                negativeButtonText = ResourceText(android.R.string.cancel),
                positiveClickListener = AccountSettingsConfirmListener(
                    presenter = this,
                    response = response,
                    fromLogin = fromLogin
                ),
                negativeClickListener = DialogCancelListener(
                    presenter = this,
                    fromLogin = fromLogin
                )
            )
        } else {
            // A null record skips the upload, the same as a recent first open. The threshold of
            // 86_400_000 ms is 24 × 60 × 60 × 1000. For example, a first open 90,000,000 ms ago
            // uploads, while one 80,000,000 ms ago does not.
            val installationRecord = repository.getInstallationRecord()
            // Uploads only when the app was first opened more than one day ago
            if (
                    installationRecord != null &&
                    System.currentTimeMillis() - installationRecord.firstOpenDate > 86_400_000L
            ) {
                (view as BaseActivity?)?.showLoading()
                // The upload is launched rather than awaited, so this function returns while it
                // runs. Its errors are handled inside uploadAccountSettings, not by the catch
                // below.
                viewModelScope.launch {
                    uploadAccountSettings(fromLogin)
                }
            } else {
                app.calendar.logging.Logger2.log("Skipping uploadAccountSettingsToCloud() because first open date is less than 1 day ago.")
                // The account is marked synced even though nothing was uploaded, so the login
                // screen can carry on.
                setAccountSynced(true)
                (view as LoginActivity?)?.onAccountSettingsSynced(fromLogin)
            }
        }
    } catch (e: Exception) {
        (view as BaseActivity?)?.hideLoading()
        // The retry action keeps the fromLogin flag, so a retry resumes the same path.
        onError(
            e = e,
            retryAction = SyncRetryAction(
                presenter = this,
                afterSyncAction = fromLogin
            )
        )
    }
}
