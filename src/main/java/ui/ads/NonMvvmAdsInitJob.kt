/*
 * Unlike the MVVM variants, reads ads state directly from the ads manager's consent store flow and
 * applies each emission.
 */
package ui.ads

import com.velrobex.yunolibrary.ui.base.ads.BaseAdsNonMvvmActivity

internal suspend fun BaseAdsNonMvvmActivity.initNonMvvmAds() {
    getAdsManager().consentStore.flow.collect {
        initNonMvvmAdsFromState(it)
    }
}

internal suspend fun NonMvvmAdsInitJob(activity: BaseAdsNonMvvmActivity) {
    activity.initNonMvvmAds()
}
