package app.settings

import androidx.lifecycle.viewModelScope
import app.account.LogoutEvent
import app.account.handleDeleteAccount
import app.account.handleLogout
import com.velrobex.yunolibrary.ui.base.BaseComposeActivity
import kotlinx.coroutines.launch

/**
 * An answer to one of the settings page's dialogs (SettingsActionLambda), picked by [kind]: 0 the
 * download of the newest calendar data (the loading shows while it is downloaded, then an alert
 * tells it); 1 the log out dialog's yes, which signs the account out; 2 its other answer, which
 * keeps the user signed in; 3 the confirmed request to delete the account.
 */
class SelectionCallback(@JvmField val holder: SettingsHolder, @JvmField val kind: Int) : () -> Unit {

    override fun invoke() {
        val viewModel = holder as SettingsViewModel
        when (kind) {
            0 -> {
                (holder.navigator as BaseComposeActivity?)?.showLoading()
                viewModel.viewModelScope.launch { showDialog(viewModel) }
            }
            1 -> viewModel.viewModelScope.launch {
                handleLogout(LogoutEvent(viewModel.repository.userProfile?.userId ?: 0), viewModel)
            }
            3 -> viewModel.viewModelScope.launch { handleDeleteAccount(viewModel) }
            else -> Unit
        }
    }
}
