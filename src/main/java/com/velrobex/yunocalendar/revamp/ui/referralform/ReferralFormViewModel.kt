/*
 * Backs a referral form with a code input and a name input bound to the layout. submit() sends the
 * form through submitReferral on the view model's coroutine scope. The view model starts in the
 * loading state with errors hidden.
 */
package com.velrobex.yunocalendar.revamp.ui.referralform

import android.text.TextUtils
import androidx.databinding.ObservableField
import com.velrobex.yunocalendar.revamp.data.remote.model.Referral
import com.velrobex.yunocalendar.revamp.ui.base.BaseVerifyViewModel
import app.calendar.data.RepositoryCallbacks as DataManager
import com.velrobex.yunolibrary.ui.base.BaseActivity
import com.velrobex.yunolibrary.util.SchedulerProvider
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch

class ReferralFormViewModel(
    dataManager: DataManager,
    schedulerProvider: SchedulerProvider
) : BaseVerifyViewModel(dataManager, schedulerProvider) {
    @JvmField
    var referral: Referral? = null

    @JvmField
    val codeInput = ObservableField("")
    @JvmField
    val nameInput = ObservableField("")

    init {
        setShowError(false)
        setShowLoading(true)
    }

    fun submit() {
        // TextUtils.isEmpty treats a null code and an empty code the same way, so either one
        // returns without a dialog or a request.
        if (!TextUtils.isEmpty(codeInput.get())) {
            val navigator = this.navigator as ReferralFormNavigator?
            if (navigator != null) {
                (navigator as BaseActivity<*, *>).showProgressDialog()
            }
            // The submission runs in viewModelScope, so it is cancelled if the view model is
            // cleared.
            viewModelScope.launch {
                submitReferral(this@ReferralFormViewModel)
            }
        }
    }

}
