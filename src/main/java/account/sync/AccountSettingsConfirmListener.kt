/*
 * Shows the loading indicator on the click, then applies the fetched settings in the presenter's
 * viewModelScope; on either outcome the loading is hidden before anything is reported.
 */
package account.sync

import android.content.DialogInterface
import androidx.lifecycle.viewModelScope
import com.velrobex.yunocalendar.revamp.data.remote.model.settings.GetAccountSettingsApiResponse
import com.velrobex.yunocalendar.revamp.ui.login.LoginActivity
import com.velrobex.yunolibrary.ui.base.AnyBaseActivity
import kotlinx.coroutines.launch

/**
 * The sync dialog's OK: the account's settings fetched ([response]) are applied on this device;
 * a failure is shown with a retry of the sync.
 */
class AccountSettingsConfirmListener(
    val presenter: AccountSyncPresenter,
    val response: GetAccountSettingsApiResponse,
    val fromLogin: Boolean,
) : DialogInterface.OnClickListener {
    override fun onClick(dialog: DialogInterface?, which: Int) {
        (presenter.view as AnyBaseActivity?)?.showLoading()
        presenter.viewModelScope.launch {
            try {
                // data!! throws when the response carries no data, and the catch below then shows
                // that like any failed apply, offering the retry.
                presenter.repository().applySettings(response.data!!)
                (presenter.view as AnyBaseActivity?)?.hideLoading()
                // Marked synced only after applySettings returns, so a failed apply never reaches
                // this line.
                presenter.setAccountSynced(true)
                (presenter.view as LoginActivity?)?.onAccountSettingsSynced(fromLogin)
            } catch (e: Exception) {
                (presenter.view as AnyBaseActivity?)?.hideLoading()
                presenter.onError(e, SyncRetryAction(presenter, fromLogin))
            }
        }
    }
}
