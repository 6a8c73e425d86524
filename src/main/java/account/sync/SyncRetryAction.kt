package account.sync

import android.content.DialogInterface
import androidx.lifecycle.viewModelScope
import com.velrobex.yunolibrary.ui.base.AnyBaseActivity
import kotlinx.coroutines.launch

/** The retry button of the sync's error alert: the account settings' sync runs again ([afterSyncAction] is its fromLogin). */
class SyncRetryAction(
    val presenter: AccountSyncPresenter,
    val afterSyncAction: Boolean,
) : DialogInterface.OnClickListener {
    override fun onClick(dialog: DialogInterface?, which: Int) {
        (presenter.view as AnyBaseActivity?)?.showLoading()
        presenter.viewModelScope.launch {
            presenter.syncAccountSettings(afterSyncAction)
        }
    }
}
