package account.sync

import android.content.DialogInterface
import com.velrobex.yunocalendar.revamp.ui.login.LoginActivity

/** The sync dialog's cancel: the device keeps its settings (the account's are not applied) and the sign-in goes on. */
class DialogCancelListener(
    val presenter: AccountSyncPresenter,
    val fromLogin: Boolean,
) : DialogInterface.OnClickListener {
    override fun onClick(dialog: DialogInterface?, which: Int) {
        presenter.setAccountSynced(true)
        (presenter.view as LoginActivity?)?.onAccountSettingsSynced(fromLogin)
    }
}
