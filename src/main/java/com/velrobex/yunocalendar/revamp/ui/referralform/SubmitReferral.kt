package com.velrobex.yunocalendar.revamp.ui.referralform

import app.calendar.data.CalendarRepository
import com.velrobex.yunolibrary.ui.base.BaseActivity

/**
 * Applies the entered referral code for the signed-in user; a failed request or an error answer
 * shows the error state. The progress dialog the form showed is hidden afterwards.
 */
internal suspend fun submitReferral(viewModel: ReferralFormViewModel) {
    try {
        val response = (viewModel.dataManager as CalendarRepository).applyReferralCode(viewModel.codeInput.get().orEmpty())
        viewModel.setShowError(response.hasError())
    } catch (exception: Exception) {
        viewModel.setShowError(true)
    } finally {
        (viewModel.navigator as BaseActivity<*, *>?)?.hideProgress()
    }
}
