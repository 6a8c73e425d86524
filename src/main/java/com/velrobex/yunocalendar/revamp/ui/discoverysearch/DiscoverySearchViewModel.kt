package com.velrobex.yunocalendar.revamp.ui.discoverysearch

import androidx.lifecycle.MutableLiveData
import com.velrobex.yunocalendar.revamp.ui.base.BaseVerifyViewModel
import app.calendar.data.RepositoryCallbacks as DataManager
import androidx.lifecycle.MutableLiveData as m_2
import com.velrobex.yunolibrary.util.SchedulerProvider

/**
 * Holds search results and events. The only logic is the initial loading state.
 */
class DiscoverySearchViewModel(
    dataManager: DataManager,
    schedulerProvider: SchedulerProvider
) : BaseVerifyViewModel(dataManager, schedulerProvider) {

    val results: MutableLiveData<Any> = MutableLiveData()
    val events = m_2<Any>()

    init {
        setLoading(false)
        setLoaded(true)
    }

}
