/*
 * Backs an email sign-in screen: the form's email, password, error texts and status live in
 * data-binding observables that the layout reads and writes. validateAndLogin checks the entered
 * values and, if they pass, shows the activity's progress indicator and starts loginEmail in
 * viewModelScope. The social and launch entry points skip the checks: they show the same progress
 * indicator and launch their own coroutine. Each entry point casts the bound view to BaseActivity
 * before touching the UI.
 */
package com.velrobex.yunocalendar.revamp.ui.loginemail

import android.text.TextUtils
import android.util.Patterns
import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import androidx.lifecycle.viewModelScope
import base.BaseVerifyViewModel
import com.noelchew.singaporecalendar.R
import com.velrobex.yunolibrary.ui.base.BaseActivity
import data.DataManager
import kotlinx.coroutines.launch
import scheduler.SchedulerProvider

class LoginEmailViewModel(
    dataManager: DataManager,
    schedulerProvider: SchedulerProvider,
) : BaseVerifyViewModel(dataManager, schedulerProvider) {
    var isSignUp: Boolean = false
    var isBusy: Boolean = false

    val emailState = ObservableField("")
    val passwordState = ObservableField("")
    val emailErrorState = ObservableField("")
    val passwordErrorState = ObservableField("")
    val otherLoginOptionsState = ObservableField("")
    val isLoading = ObservableBoolean(false)
    val errorMessageState = ObservableField("")

    init {
        // The provider name "Google" is passed as the format argument of the resource string, so
        // the label names it as the other sign-in option.
        otherLoginOptionsState.set(
            getString(
                R.string.login_email_other_login_options,
                "Google",
            ),
        )
        setIsLoading(true)
        setIsBusy(false)
    }

    fun validateAndLogin(
        loginFailureMessage: String,
        sendEmailValidationFailureMessage: String,
        isSignUp: Boolean,
    ) {
        var valid = true
        // The isSignUp parameter shadows the field of the same name, and only the parameter
        // decides here: on sign-up no field is checked, valid stays true and the sign-in starts at
        // once.
        if (!isSignUp) {
            emailErrorState.set("")
            passwordErrorState.set("")

            // The email is trimmed only for this check; emailState keeps whatever spaces were
            // typed. Both checks always run, so an empty email and an empty password show both
            // errors together.
            val email = emailState.get()?.trim()
            if (email.isNullOrEmpty() || !Patterns.EMAIL_ADDRESS.matcher(email).matches()) {
                emailErrorState.set(getString(R.string.auth_form_error_message_email))
                valid = false
            }
            // The password is not trimmed, so "   " has length 3, passes TextUtils.isEmpty and
            // counts as valid.
            if (TextUtils.isEmpty(passwordState.get())) {
                passwordErrorState.set(getString(R.string.auth_form_error_message_password))
                valid = false
            }
        }

        if (valid) {
            (view as BaseActivity?)?.showProgress()
            viewModelScope.launch {
                loginEmail(loginFailureMessage, sendEmailValidationFailureMessage, isSignUp)
            }
        }
    }

    fun loginWithSocial(isGoogle: Boolean) {
        (view as BaseActivity?)?.showProgress()
        viewModelScope.launch {
            loginEmailWithSocial(isGoogle)
        }
    }

    private suspend fun loginEmail(
        loginFailureMessage: String,
        sendEmailValidationFailureMessage: String,
        isSignUp: Boolean,
    ) {}

    private suspend fun loginEmailWithSocial(isGoogle: Boolean) {}

    fun launchLoginEmail(isGoogle: Boolean) {
        (view as BaseActivity?)?.showProgress()
        viewModelScope.launch {
            launchLoginEmailWithSocial(isGoogle)
        }
    }

    private suspend fun launchLoginEmailWithSocial(isGoogle: Boolean) {}

    companion object
}
