/*
 * Keeps an MVVM ads activity in step with its view model's ads state, applying each emitted state
 * in order.
 */
package ui.ads

import com.velrobex.yunolibrary.ui.base.ads.BaseAdsActivity

internal suspend fun BaseAdsActivity<*, *>.initActivityAds() {
    activityViewModel().adsState().collect { state ->
        initActivityAdsFromState(state)
    }
}

internal suspend fun AdsActivityInitJob(activity: BaseAdsActivity<*, *>) {
    activity.initActivityAds()
}
