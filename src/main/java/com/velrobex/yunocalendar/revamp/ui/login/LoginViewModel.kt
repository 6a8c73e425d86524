package com.velrobex.yunocalendar.revamp.ui.login

import androidx.lifecycle.viewModelScope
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

    private suspend fun loginWithSocial(isGoogle: Boolean) {}

    fun launchLogin(isGoogle: Boolean) {
        (view as BaseActivity?)?.showProgress()
        viewModelScope.launch {
            launchLoginWithSocial(isGoogle)
        }
    }

    private suspend fun launchLoginWithSocial(isGoogle: Boolean) {}
}
