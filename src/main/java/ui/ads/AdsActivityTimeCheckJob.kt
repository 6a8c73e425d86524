/*
 * Records the current time in the consent store as the latest ads time check.
 */
package ui.ads

import com.velrobex.yunolibrary.ui.base.ads.BaseAdsActivity

internal suspend fun BaseAdsActivity<*, *>.updateActivityAdsTimeCheck() {
    getAdsManager().consentStore.updateTimeCheckForAds(System.currentTimeMillis())
}
