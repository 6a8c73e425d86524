/*
 * Holds a referral screen's form state for data binding: the loaded referral, four text inputs,
 * and read-only and submitted flags, all of which start empty or false.
 */
package com.velrobex.yunocalendar.revamp.ui.referral

import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import com.velrobex.yunocalendar.revamp.data.remote.model.Referral
import com.velrobex.yunocalendar.revamp.ui.base.BaseVerifyViewModel
import app.calendar.data.RepositoryCallbacks as DataManager
import com.velrobex.yunolibrary.util.SchedulerProvider

class ReferralViewModel(
    dataManager: DataManager,
    schedulerProvider: SchedulerProvider
) : BaseVerifyViewModel(dataManager, schedulerProvider) {

    var referral: Referral? = null

    @JvmField
    var editing = false

    @JvmField
    val nameInput = ObservableField("")

    @JvmField
    val emailInput = ObservableField("")

    @JvmField
    val phoneInput = ObservableField("")

    @JvmField
    val codeInput = ObservableField("")

    @JvmField
    val isReadOnly = ObservableBoolean(false)

    @JvmField
    val isSubmitted = ObservableBoolean(false)

    /**
     * Hides the error view and shows the loading view, so the screen opens in a loading state.
     */
    init {
        setShowError(false)
        setShowLoading(true)
    }
}
