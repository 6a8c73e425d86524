/*
 * Holds the discovery search screen's state: a results LiveData and an m_2 named events, with the
 * flags set to not loading and loaded at creation.
 */
package com.velrobex.yunocalendar.revamp.ui.discoverysearch

import androidx.lifecycle.MutableLiveData
import base.BaseVerifyViewModel
import data.DataManager
import k4.m_2
import rx.SchedulerProvider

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
