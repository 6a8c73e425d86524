/*
 * Saves the current time as the consent store's latest ads time check.
 */
package ui.ads

import com.velrobex.yunolibrary.ui.base.ads.BaseAdsNonMvvmActivity

internal suspend fun BaseAdsNonMvvmActivity.updateNonMvvmAdsTimeCheck() {
    getAdsManager().consentStore.updateTimeCheckForAds(System.currentTimeMillis())
}
