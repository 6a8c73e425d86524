package com.velrobex.yunocalendar.revamp.ui.login

import account.sync.syncAccountSettings
import android.content.DialogInterface
import androidx.lifecycle.viewModelScope
import app.calendar.data.CalendarRepository
import auth.AuthHolder
import auth.currentUser
import com.velrobex.yunocalendar.R
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import uitext.ResourceText
import uitext.TextItem
import base.BaseVerifyViewModel
import com.velrobex.yunolibrary.ui.base.AnyBaseActivity as BaseActivity
import data.DataManager
import kotlinx.coroutines.launch
import scheduler.SchedulerProvider

class LoginViewModel(
    dataManager: DataManager,
    schedulerProvider: SchedulerProvider,
) : BaseVerifyViewModel(dataManager, schedulerProvider) {
    init {
        setIsLoading(true)
        setIsBusy(false)
    }

    /**
     * Progress is shown before the coroutine starts. A null view is skipped, but a view that is
     * not a BaseActivity throws ClassCastException.
     */
    fun login(isGoogle: Boolean) {
        (view as BaseActivity?)?.showProgress()
        viewModelScope.launch {
            loginWithSocial(isGoogle)
        }
    }

    private suspend fun loginWithSocial(isGoogle: Boolean) = signInToWebService()

    /**
     * Signs the user the sign-in provider returned (the Google sign-in helper's) in at the web
     * service, which keeps the token and the profile; then the account settings are synced. A
     * refusal is shown in the screen's message dialog.
     */
    private suspend fun signInToWebService() {
        val user = AuthHolder.getGoogleSignInHelper()?.currentUser
        if (user == null) {
            (view as BaseActivity?)?.hideProgress()
            return
        }
        val result = repository().loginWithThirdParty(user.uid, user.email.orEmpty())
        val exception = result.exception
        if (exception != null) {
            (view as BaseActivity?)?.hideProgress()
            setAccountSynced(false)
            (view as LoginActivity?)?.showMessageDialog(getString(R.string.login_failed), exception.message.orEmpty(), null)
            return
        }
        syncAccountSettings(true)
    }

    /** The repository the sign-in and the account settings' sync go through. */
    fun repository(): CalendarRepository = dataManager as CalendarRepository

    private val _accountSynced = MutableStateFlow<Boolean?>(null)

    /** The sign-in's outcome: null until it ends, true once signed in and the settings synced, false when refused. */
    val accountSynced: StateFlow<Boolean?> = _accountSynced.asStateFlow()

    fun setAccountSynced(synced: Boolean) {
        _accountSynced.value = synced
    }

    /** Shows the failure's message with a retry button, which runs [retryAction]. */
    fun onError(e: Exception, retryAction: DialogInterface.OnClickListener) {
        (view as BaseActivity?)?.showAlertDialog(
            ResourceText(R.string.response_error),
            TextItem(e.message ?: getString(R.string.error_oops)),
            ResourceText(R.string.retry),
            ResourceText(android.R.string.cancel),
            retryAction,
            null,
        )
    }

    fun launchLogin(isGoogle: Boolean) {
        (view as BaseActivity?)?.showProgress()
        viewModelScope.launch {
            launchLoginWithSocial(isGoogle)
        }
    }

    private suspend fun launchLoginWithSocial(isGoogle: Boolean) {}
}
