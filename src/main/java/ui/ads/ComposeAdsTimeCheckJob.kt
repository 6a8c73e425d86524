/*
 * Stamps the consent store's ads time check with the current wall-clock time.
 */
package ui.ads

import com.velrobex.yunolibrary.ui.base.ads.BaseAdsComposeActivity

internal suspend fun BaseAdsComposeActivity.updateComposeActivityAdsTimeCheck() {
    getAdsManager().consentStore.updateTimeCheckForAds(System.currentTimeMillis())
}
