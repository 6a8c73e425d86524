/*
 * Runs the change-password form. Bound fields hold the typed passwords, and one error field per
 * input carries its message. changePassword validates the inputs and then calls the repository in
 * viewModelScope. isProcessing stays true while that call runs, and passwordMessage then receives
 * either the reply's message or the exception's message.
 */
package com.velrobex.yunocalendar.revamp.ui.changepassword

import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import androidx.lifecycle.viewModelScope
import app.calendar.data.CalendarRepository
import base.BaseVerifyViewModel
import data.DataManager
import com.velrobex.yunocalendar.R
import kotlinx.coroutines.launch
import scheduler.SchedulerProvider

/**
 * dataManager!! throws NullPointerException at construction when null is passed in.
 */
class ChangePasswordViewModel(dataManager: DataManager?, schedulerProvider: SchedulerProvider?) : BaseVerifyViewModel(dataManager!!, schedulerProvider) {

    val oldPassword = ObservableField("")
    val isProcessing = ObservableBoolean(false)
    val newPassword = ObservableField("")
    val confirmPassword = ObservableField("")
    var savedOldPassword: String? = null
    var savedNewPassword: String? = null
    val oldPasswordError = ObservableField("")
    val newPasswordError = ObservableField("")
    val confirmPasswordError = ObservableField("")
    val passwordMessage = ObservableField("")

    init{
        setSaving(false)
        setLoading(true)
    }

    /**
     * Checks the form (the current and the new password given, the new one typed twice alike) and
     * sends the change; [passwordMessage] then shows the web service's answer or its refusal.
     */
    fun changePassword() {
        val old = oldPassword.get().orEmpty()
        val new = newPassword.get().orEmpty()
        // A null confirmation matches only when the new password is null. The orEmpty above turns
        // that into an empty new password, which the isEmpty check below still rejects.
        val matches = confirmPassword.get() == new
        // All three error fields are set or cleared on every call, before the early return, so
        // messages left from the previous attempt disappear.
        oldPasswordError.set(if (old.isEmpty()) getString(R.string.auth_form_error_message_password) else "")
        newPasswordError.set(if (new.isEmpty()) getString(R.string.auth_form_error_message_password) else "")
        confirmPasswordError.set(if (matches) "" else getString(R.string.password_mismatch))
        if (old.isEmpty() || new.isEmpty() || !matches) {
            return
        }
        savedOldPassword = old
        savedNewPassword = new
        isProcessing.set(true)
        // Any Exception thrown by the suspend call, including a failed request, becomes the
        // message, and one with a null message leaves passwordMessage empty.
        viewModelScope.launch {
            passwordMessage.set(
                try {
                    (dataManager as CalendarRepository).changePassword(old, new).message
                } catch (e: Exception) {
                    e.message.orEmpty()
                }
            )
            // Reached after both the success and the failure path, so the processing flag is
            // always cleared once the message is set.
            isProcessing.set(false)
        }
    }
}
