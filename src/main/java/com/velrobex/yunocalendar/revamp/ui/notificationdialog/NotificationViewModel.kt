/*
 * Exposes four n_2 holders and two ObservableBoolean flags for a bound view. Nothing in this class
 * reads or writes them after construction, and isLoading and isSaveEnabled both start false.
 */
package com.velrobex.yunocalendar.revamp.ui.notificationdialog

import androidx.databinding.ObservableBoolean
import k4.n_2
import qz.SchedulerProvider
import ro.BaseVerifyViewModel
import wn.DataManager

class NotificationViewModel(
    appDataManager: DataManager,
    schedulerProvider: SchedulerProvider
) : BaseVerifyViewModel(
    appDataManager,
    schedulerProvider
) {

    val notificationsEnabled = n_2<Any>()

    val notificationTimes = n_2<Any>()

    val reminderDays = n_2<Any>()

    val reminderTitles = n_2<Any>()

    val isLoading = ObservableBoolean(false)

    val isSaveEnabled = ObservableBoolean(false)

    /**
     * Calls the base class setters to start with loading off and enabled on.
     */
    init {
        setIsLoading(false)
        setIsEnabled(true)
    }
}
