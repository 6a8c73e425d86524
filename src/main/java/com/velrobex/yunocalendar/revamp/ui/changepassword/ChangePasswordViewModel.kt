package com.velrobex.yunocalendar.revamp.ui.changepassword

import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import base.BaseVerifyViewModel
import data.DataManager
import scheduler.SchedulerProvider

/**
 * Throws NullPointerException if dataManager is null, despite the nullable parameter.
 */
class ChangePasswordViewModel(dataManager: DataManager?, schedulerProvider: SchedulerProvider?) : BaseVerifyViewModel(dataManager!!, schedulerProvider) {

    val oldPassword = ObservableField("")
    val isProcessing = ObservableBoolean(false)
    val newPassword = ObservableField("")
    val confirmPassword = ObservableField("")
    /**
     * Null until assigned, and separate from the observable input fields.
     */
    var savedOldPassword: String? = null
    var savedNewPassword: String? = null
    val oldPasswordError = ObservableField("")
    val newPasswordError = ObservableField("")
    val confirmPasswordError = ObservableField("")
    val passwordMessage = ObservableField("")

    /**
     * Starts loading and not saving.
     */
    init{
        setSaving(false)
        setLoading(true)
    }
}
