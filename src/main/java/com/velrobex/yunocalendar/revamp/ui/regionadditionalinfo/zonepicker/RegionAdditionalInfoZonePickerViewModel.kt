package com.velrobex.yunocalendar.revamp.ui.regionadditionalinfo.zonepicker

import androidx.databinding.ObservableArrayList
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

    init {
        setShowError(false)
        setShowLoading(true)
    }
}
