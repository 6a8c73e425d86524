package app.dialogs

import android.content.DialogInterface
import com.velrobex.yunocalendar.revamp.ui.loginemail.LoginEmailActivity
import login.Login2ViewModel

/**
 * A button of the sign-in's dialogs: [kind] 1 is the sync dialog's cancel, which keeps the
 * device's settings (the account's are not applied) and completes the sign-in.
 */
class LoginDialogAction(
    val viewModel: Login2ViewModel,
    val fromLogin: Boolean,
    val kind: Int,
) : DialogInterface.OnClickListener {
    override fun onClick(dialog: DialogInterface?, which: Int) {
        viewModel.setLoginResult(true)
        (viewModel.view as LoginEmailActivity?)?.onLoginCompleted(fromLogin)
    }
}
