/*
 * Applies account settings fetched for the sync once the user confirms its dialog: the tap shows
 * the screen's loading, then saves the settings in a coroutine.
 */
package login

import android.content.DialogInterface
import androidx.lifecycle.viewModelScope
import com.velrobex.yunocalendar.revamp.data.remote.model.settings.GetAccountSettingsApiResponse
import com.velrobex.yunolibrary.ui.base.AnyBaseActivity
import kotlinx.coroutines.launch

/** The sync dialog's OK: the account's settings fetched ([response]) are applied ([AccountSettingsSaver]). */
class ConfirmSettingsListener(
    val viewModel: Login2ViewModel,
    val response: GetAccountSettingsApiResponse,
    val fromLogin: Boolean,
) : DialogInterface.OnClickListener {
    override fun onClick(dialog: DialogInterface?, which: Int) {
        (viewModel.view as AnyBaseActivity?)?.showLoading()
        // Runs in the view model's scope, so the save is cancelled if the view model is cleared.
        viewModel.viewModelScope.launch {
            // The fetched response must carry data here, as the non-null assertion throws
            // otherwise.
            AccountSettingsSaver(viewModel, response.data!!, fromLogin).save()
        }
    }
}
