package com.velrobex.yunocalendar.revamp.ui.regionadditionalinfo.zonepicker

import androidx.databinding.ObservableArrayList
import androidx.databinding.ObservableBoolean
import com.velrobex.yunocalendar.revamp.ui.base.BaseVerifyViewModel
import app.calendar.data.RepositoryCallbacks as DataManager
import com.velrobex.yunolibrary.util.SchedulerProvider

class RegionAdditionalInfoZonePickerViewModel(
    dataManager: DataManager,
    schedulerProvider: SchedulerProvider
) : BaseVerifyViewModel(dataManager, schedulerProvider) {
    /**
     * Typed as Any, so entries of any type can be added and none are checked here.
     */
    @JvmField
    val zones = ObservableArrayList<Any>()

    /** The zone names the screen lists: [zones] under the name the screen uses. */
    val zoneNames: ObservableArrayList<Any>
        get() = zones

    /** Whether the screen has filled [zoneNames] (it fills them once per view model). */
    @JvmField
    val isDataLoaded = ObservableBoolean(false)

    fun setIsDataLoaded(value: Boolean) {
        isDataLoaded.set(value)
    }

    /** The screen that shows this view model's errors. */
    var errorView: Zc.ErrorView? = null

    init {
        setShowError(false)
        setShowLoading(true)
    }
}
