package app.account

import app.calendar.data.CalendarRepository
import app.calendar.date.BirthdayFormState
import com.velrobex.yunocalendar.R
import com.velrobex.yunocalendar.eventbus.ShowLoginStateEvent
import com.velrobex.yunocalendar.eventbus.UpdateDrawerHeaderEvent
import com.velrobex.yunocalendar.revamp.data.remote.model.ApiResponse
import com.velrobex.yunolibrary.ui.base.BaseComposeActivity
import org.greenrobot.eventbus.EventBus
import uitext.ResourceText
import uitext.TextItem

// The jobs AccountViewModel.onEvent launches in its scope; the settings page's log out and
// account deletion (SelectionCallback) run the same.

/**
 * Signs the account [LogoutEvent.accountId] out at the web service, then drops the stored profile
 * and tells the drawer and the screens; a failure is shown and keeps the user signed in.
 */
suspend fun handleLogout(event: LogoutEvent, viewModel: app.account.sync.BaseComposePresenter) {
    val repository = viewModel.dataManager as CalendarRepository
    viewModel.view?.let { (it as BaseComposeActivity).showLoading() }
    try {
        val result = repository.logout(event.accountId)
        viewModel.view?.let { (it as BaseComposeActivity).hideLoading() }
        result.exception?.let { throw it }
        val response = result.data
        if (response != null && response.hasError()) {
            viewModel.view?.let {
                (it as BaseComposeActivity).showError(ResourceText(R.string.response_error), TextItem(response.message))
            }
            return
        }
        repository.saveUserProfile(null)
        EventBus.getDefault().post(UpdateDrawerHeaderEvent())
        EventBus.getDefault().post(ShowLoginStateEvent(ResourceText(R.string.signed_out)))
    } catch (e: Exception) {
        viewModel.view?.let { (it as BaseComposeActivity).hideLoading() }
        viewModel.handleError(e)
    }
}

/**
 * Sends the web service the request to delete the account (it answers that it mailed the
 * confirmation) and shows its answer.
 */
suspend fun handleDeleteAccount(viewModel: app.account.sync.BaseComposePresenter) {
    viewModel.view?.let { (it as BaseComposeActivity).showLoading() }
    try {
        val response = (viewModel.dataManager as CalendarRepository).deleteAccount() as ApiResponse
        viewModel.view?.let { (it as BaseComposeActivity).hideLoading() }
        viewModel.view?.let {
            if (response.hasError()) {
                (it as BaseComposeActivity).showError(ResourceText(R.string.response_error), TextItem(response.message))
            } else {
                (it as BaseComposeActivity).showMessage(ResourceText(R.string.account_delete_request_title), TextItem(response.message), null)
            }
        }
    } catch (e: Exception) {
        viewModel.view?.let { (it as BaseComposeActivity).hideLoading() }
        viewModel.handleError(e)
    }
}

/** Reads the signed-in user's profile again from the web service; the caller shows the loading indicator. */
suspend fun retryLoad(viewModel: AccountViewModel) {
    try {
        (viewModel.dataManager as CalendarRepository).fetchUserProfile()
        viewModel.view?.let { (it as BaseComposeActivity).hideLoading() }
    } catch (e: Exception) {
        viewModel.view?.let { (it as BaseComposeActivity).hideLoading() }
        viewModel.handleError(e)
    }
}

/**
 * Saves a profile value at the web service: a name or a birthday. The caller shows the loading
 * indicator; each update hides it.
 */
suspend fun saveSetting(setting: Any, viewModel: AccountViewModel) {
    when (setting) {
        is String -> updateNameCoroutine2(setting, viewModel)
        is BirthdayFormState -> updateBirthdayCoroutine(setting, viewModel)
        else -> viewModel.view?.let { (it as BaseComposeActivity).hideLoading() }
    }
}
