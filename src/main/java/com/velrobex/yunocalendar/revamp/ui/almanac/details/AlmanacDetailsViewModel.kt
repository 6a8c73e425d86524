/*
 * Holds the almanac details screen's AlmanacItems and an AlmanacNavigator bound to this view
 * model, and starts with the loading indicator off and refresh enabled.
 */
package com.velrobex.yunocalendar.revamp.ui.almanac.details

import app.calendar.data.RepositoryCallbacks as DataManager
import items.AlmanacItems
import navigation.AlmanacNavigator
import com.velrobex.yunolibrary.util.SchedulerProvider
import viewmodel.BaseVerifyViewModel

class AlmanacDetailsViewModel(appDataManager: DataManager, schedulerProvider: SchedulerProvider) :
    BaseVerifyViewModel(appDataManager, schedulerProvider) {

    val items = AlmanacItems()
    val navigator = AlmanacNavigator(this)

    init {
        showLoading(false)
        enableRefresh(true)
    }
}
