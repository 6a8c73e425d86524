package login

import android.content.DialogInterface
import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import androidx.lifecycle.viewModelScope
import app.calendar.data.RepositoryCallbacks
import com.velrobex.yunocalendar.R
import com.velrobex.yunocalendar.revamp.ui.base.BaseVerifyViewModel
import com.velrobex.yunolibrary.ui.base.AnyBaseActivity
import com.velrobex.yunolibrary.util.SchedulerProvider
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch
import uitext.ResourceText
import uitext.TextItem

/**
 * View model of the email sign-in screen (LoginEmailActivity): the email and password typed, the
 * sign-in ([LoginRequestHandler]), then the account settings' sync ([SettingsSyncHandler]), and
 * the result the screen reads.
 */
class Login2ViewModel(
    dataManager: RepositoryCallbacks,
    schedulerProvider: SchedulerProvider,
) : BaseVerifyViewModel(dataManager, schedulerProvider) {

    /** The repository the sign-in and the sync go through. */
    val repository: RepositoryCallbacks
        get() = dataManager

    /** The email typed. */
    val emailInput = MutableStateFlow("")

    /** The password typed. */
    val passwordInput = MutableStateFlow("")

    /** Whether the web service said this was the account's first sign-in. */
    var isFirstLogin: Boolean = false

    /** Whether the sign-in shown in the result message succeeded. */
    var loginSucceeded: Boolean = false

    /** Whether the screen shows [resultMessage] in place. */
    val showResultMessage = ObservableBoolean(false)

    val resultMessage = ObservableField("")

    private val _loginResult = MutableStateFlow<Boolean?>(null)

    /** The sign-in's outcome: null until it ends, then true once signed in and synced, false when refused. */
    val loginResult: StateFlow<Boolean?> = _loginResult.asStateFlow()

    fun setLoginResult(success: Boolean) {
        _loginResult.value = success
    }

    /** Signs in with the email and password typed; with [showProgressDialog] the result is shown in place. */
    @JvmOverloads
    fun login(showProgressDialog: Boolean = false) {
        (view as AnyBaseActivity?)?.showLoading()
        viewModelScope.launch {
            LoginRequestHandler(this@Login2ViewModel, emailInput.value, passwordInput.value, showProgressDialog).handle()
        }
    }

    /** After the sign-in: the account settings are synced (the loading stays shown until the sync ends). */
    fun navigateAfterLogin(isFirstLogin: Boolean) {
        this.isFirstLogin = isFirstLogin
        syncSettings(true)
    }

    /** Fetches the account's settings and applies or uploads them ([SettingsSyncHandler]). */
    fun syncSettings(fromLogin: Boolean) {
        viewModelScope.launch {
            SettingsSyncHandler(this@Login2ViewModel, fromLogin).sync()
        }
    }

    /** Shows the failure's message in an alert on the screen. */
    fun showError(e: Throwable?) {
        (view as AnyBaseActivity?)?.showAlertDialog(getString(R.string.login_failed), e?.message, null)
    }

    /** Shows the failure's message with a retry button, which runs [retry]. */
    fun showErrorWithRetry(e: Throwable, retry: DialogInterface.OnClickListener) {
        (view as AnyBaseActivity?)?.showAlertDialog(
            ResourceText(R.string.response_error),
            TextItem(e.message ?: getString(R.string.error_oops)),
            ResourceText(R.string.retry),
            ResourceText(android.R.string.cancel),
            retry,
            null,
        )
    }
}
