/*
 * Reads the local settings and sends them through the repository. On a response without an error,
 * it hides loading, marks the account synced and notifies the login screen. On an error response
 * or an exception, it hides loading and calls onError with a retry action that keeps fromLogin.
 */
package account.sync

import com.velrobex.yunocalendar.R
import com.velrobex.yunocalendar.revamp.ui.login.LoginActivity
import com.velrobex.yunolibrary.ui.base.AnyBaseActivity as BaseActivity

/**
 * Uploads the locally-held account settings to the cloud.
 */
internal suspend fun AccountSyncPresenter.uploadAccountSettings(fromLogin: Boolean) {
    val repository = repository()
    // This read happens before the try block, so an exception thrown here is not caught by this
    // function.
    val response = repository.getAccountSettings()

    try {
        val newResponse = repository.uploadAccountSettings(response)
        if (!newResponse.hasError()) {
            (view as BaseActivity?)?.hideLoading()
            setAccountSynced(true)
            (view as LoginActivity?)?.onAccountSettingsSynced(fromLogin)
        } else {
            (view as BaseActivity?)?.hideLoading()
            // If the server returns no message, the generic error string is used instead.
            onError(
                e = Exception(
                    newResponse.message ?: getString(R.string.error_oops)
                ),
                retryAction = SyncRetryAction(
                    presenter = this,
                    afterSyncAction = fromLogin
                )
            )
        }
    } catch (e: Exception) {
        (view as BaseActivity?)?.hideLoading()
        onError(
            e = e,
            retryAction = SyncRetryAction(
                presenter = this,
                afterSyncAction = fromLogin
            )
        )
    }
}
