/*
 * Drives one lunar display page. loadData records the requested Calendar, marks the page as
 * loading rather than refreshing, and starts LunarDataLoader.fetchLunarData in viewModelScope,
 * passing this view model and the forceRefresh flag to the loader.
 */
package com.velrobex.yunocalendar.revamp.ui.almanac.yunolunardisplay

import androidx.lifecycle.viewModelScope
import datamanager.AppDataManager
import datamanager.DataManager
import dateutil.DateUtils
import java.util.Calendar
import kotlinx.coroutines.launch
import loader.LunarDataLoader
import logging.Logger
import lunar.LunarPagerHelper
import scheduler.SchedulerProvider
import viewmodel.BaseVerifyViewModel

class YunoLunarDisplayViewModel(dataManager: DataManager, schedulerProvider: SchedulerProvider) : BaseVerifyViewModel(dataManager, schedulerProvider) {

    val pagerHelper: LunarPagerHelper
    var calendar: Calendar? = null
    val dataLoader: LunarDataLoader

    init {
        val context = (dataManager as AppDataManager).context
        dataLoader = LunarDataLoader(context)
        pagerHelper = LunarPagerHelper(this, dataManager)
        isLoading.set(true)
        isRefreshing.set(false)
    }

    fun loadData(calendar: Calendar?, forceRefresh: Boolean) {
        this.calendar = calendar

        // A null calendar is logged as the text null and is still passed on to the loader.
        val requestTime = if (calendar == null) "null" else DateUtils.format(calendar, "yyyyMMdd")
        Logger.log("YunoLunarDisplayViewModel loadData $requestTime")

        isLoading.set(true)
        isRefreshing.set(false)

        // The launched coroutine is cancelled along with viewModelScope when the view model is
        // cleared.
        viewModelScope.launch {
            dataLoader.fetchLunarData(calendar, this@YunoLunarDisplayViewModel, forceRefresh)
        }
    }
}
