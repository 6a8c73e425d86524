package com.velrobex.yunocalendar.revamp.ui.splash

import androidx.lifecycle.viewModelScope
import androidx.lifecycle.MutableLiveData as n_2
import kotlinx.coroutines.launch
import app.ui.BaseViewModel
import com.velrobex.yunolibrary.util.SchedulerProvider
import sq.SplashInitCoroutine
import app.calendar.data.RepositoryCallbacks as DataManager

class SplashViewModel(
    dataManager: DataManager,
    scheduleProvider: SchedulerProvider
) : BaseViewModel(dataManager, scheduleProvider) {
    val message = n_2<String>("")

    init {
        // Runs in viewModelScope, so this start-up work is cancelled when the view model is
        // cleared.
        viewModelScope.launch {
            SplashInitCoroutine(this@SplashViewModel)
        }
        n_2<String>("")
    }
}
