/*
 * Holds the state of a photo pager screen on the shared verify base view model. Its only state of
 * its own is a loading flag, which starts false.
 */
package com.velrobex.yunocalendar.revamp.ui.photoviewpager

import androidx.databinding.ObservableBoolean
import com.velrobex.yunocalendar.revamp.ui.base.BaseVerifyViewModel
import app.calendar.data.RepositoryCallbacks as DataManager
import com.velrobex.yunolibrary.util.SchedulerProvider

class PhotoViewPagerViewModel(
    dataManager: DataManager,
    schedulerProvider: SchedulerProvider
) : BaseVerifyViewModel(dataManager, schedulerProvider) {
    val loading = ObservableBoolean(false)
}
