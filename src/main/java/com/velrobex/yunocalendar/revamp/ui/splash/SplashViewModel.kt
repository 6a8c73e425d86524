/*
 * Splash screen view model that, on creation, launches SplashInitCoroutine with itself in
 * viewModelScope, so the work stops when the view model is cleared.
 */
package com.velrobex.yunocalendar.revamp.ui.splash

import androidx.lifecycle.viewModelScope
import k4.n_2
import kotlinx.coroutines.launch
import or.BaseViewModel
import qz.SchedulerProvider
import sq.SplashInitCoroutine
import wn.DataManager

class SplashViewModel(
    dataManager: DataManager,
    scheduleProvider: SchedulerProvider
) : BaseViewModel(dataManager, scheduleProvider) {
    val message = n_2<String>("")

    init {
        viewModelScope.launch {
            SplashInitCoroutine(this@SplashViewModel)
        }
        n_2<String>("")
    }
}
