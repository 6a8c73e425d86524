/*
 * Compose variant that collects the activity view model's ads state flow and applies each state to
 * the activity.
 */
package ui.ads

import com.velrobex.yunolibrary.ui.base.ads.BaseAdsComposeActivity

internal suspend fun BaseAdsComposeActivity.initComposeActivityAds() {
    activityViewModel().adsStateFlow().collect {
        initActivityAdsFromState(it)
    }
}

internal suspend fun ComposeAdsInitJob(activity: BaseAdsComposeActivity) {
    activity.initComposeActivityAds()
}
