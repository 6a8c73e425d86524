/*
 * Deletes the signed-in account. It shows loading and sends a delete request with the password and
 * the user id. It then calls resetAtlas and signs out in a way that depends on the login type. Any
 * exception dismisses loading and is passed to showError.
 */
package app.account

import androidx.lifecycle.viewModelScope
import app.atlas.resetAtlas
import app.calendar.data.CalendarRepository
import app.prefs.PreferenceUtils
import com.velrobex.yunocalendar.revamp.data.remote.model.deleteaccount.DeleteAccountRequest
import com.velrobex.yunocalendar.revamp.ui.main.Main2Activity
import com.velrobex.yunolibrary.ui.base.BaseComposeActivity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

suspend fun AccountViewModel.DeleteAccountCoroutine(password: String) {
    (navigator as BaseComposeActivity?)?.showLoading()

    try {
        val request = DeleteAccountRequest(password, (dataManager as CalendarRepository).getUserId())
        val apiService = (dataManager as CalendarRepository).apiService
        // Only the request runs on the IO dispatcher. When withContext returns, the code is back
        // on the caller's dispatcher for the navigator calls that follow.
        withContext(Dispatchers.IO) {
            apiService.deleteAccount(request)
        }

        resetAtlas((dataManager as CalendarRepository).context) { refreshAccountState() }
        // This is a case-sensitive match on the login type. A null profile or null loginType gives
        // false, so that account takes the else branch.
        if ((dataManager as CalendarRepository).userProfile?.loginType.equals("EMAIL_PASSWORD", ignoreCase = false)) {

            // signOut runs in its own viewModelScope coroutine, so loading is dismissed without
            // waiting for it.
            viewModelScope.launch {
                signOut(viewModel = this@DeleteAccountCoroutine)
            }

            (navigator as BaseComposeActivity?)?.dismissLoading()

        } else {
            (navigator as Main2Activity?)?.also { activity ->
                val onComplete: () -> Unit = { (navigator as BaseComposeActivity?)?.dismissLoading() }
                // Clears the stored birthday data before signing out
                PreferenceUtils.putLong(activity, "birthdayDataKey", 0L)
                // In this branch, onComplete dismisses loading on the UI thread only when the
                // reset started here calls back.
                if (activity.billingClient != null) {
                    resetAtlas(activity) { activity.runOnUiThread { onComplete() } }
                }
            }
        }
    } catch (e: Exception) {
        (navigator as BaseComposeActivity?)?.dismissLoading()
        showError(e)
    }
}
