/*
 * Exposes the referral screen's state as a StateFlow. It loads the referral with loadReferral,
 * maps the result to a UI state, and shows ReferralLoadingState until that state arrives.
 */
package com.velrobex.yunocalendar.revamp.ui.referral

import androidx.lifecycle.viewModelScope
import com.velrobex.yunocalendar.revamp.ui.base.BaseViewModel
import com.velrobex.yunocalendar.revamp.util.SharingDefaults
import com.velrobex.yunolibrary.data.DataManager
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.stateIn

class ReferralComposeViewModel(
    dataManager: DataManager
) : BaseViewModel(dataManager) {
    /**
     * The upstream flow is cold, so loadReferral runs again each time SharingDefaults.started
     * restarts sharing.
     */
    val uiState = flow { emit(loadReferral(dataManager)) }
        .map { referral -> referralUiState(this@ReferralComposeViewModel, dataManager, referral) }
        .stateIn(viewModelScope, SharingDefaults.started, ReferralLoadingState)
}
