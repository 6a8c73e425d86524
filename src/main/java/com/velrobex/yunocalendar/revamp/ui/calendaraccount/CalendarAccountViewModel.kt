package com.velrobex.yunocalendar.revamp.ui.calendaraccount

import androidx.lifecycle.MutableLiveData
import com.velrobex.yunocalendar.revamp.ui.base.BaseVerifyViewModel
import app.calendar.data.RepositoryCallbacks as DataManager
import androidx.databinding.ObservableArrayList as ObservableList
import com.velrobex.yunolibrary.util.SchedulerProvider

class CalendarAccountViewModel(
    appDataManager: DataManager,
    schedulerProvider: SchedulerProvider
) : BaseVerifyViewModel(appDataManager, schedulerProvider) {

    val accountList = ObservableList<Any>()
    val accountListLiveData = MutableLiveData<Any>()

    /**
     * Starts idle, with verification flagged as required from construction.
     */
    init {
        setIsLoading(false)
        setIsVerifyRequired(true)
    }
}
