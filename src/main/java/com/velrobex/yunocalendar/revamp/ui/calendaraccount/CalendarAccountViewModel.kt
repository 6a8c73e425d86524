/*
 * Holds an account list and a LiveData for the calendar account screen, and at construction turns
 * loading off and marks verification as required through the base class setters.
 */
package com.velrobex.yunocalendar.revamp.ui.calendaraccount

import androidx.lifecycle.MutableLiveData
import base.BaseVerifyViewModel
import data.DataManager
import observable.ObservableList
import scheduler.SchedulerProvider

class CalendarAccountViewModel(
    appDataManager: DataManager,
    schedulerProvider: SchedulerProvider
) : BaseVerifyViewModel(appDataManager, schedulerProvider) {

    val accountList = ObservableList<Any>()
    val accountListLiveData = MutableLiveData<Any>()

    init {
        setIsLoading(false)
        setIsVerifyRequired(true)
    }
}
