/*
 * Resets stored ads consent to false, then redraws the ads only if the ads manager says ads can be
 * requested; otherwise it just logs.
 */
package app.iap.ads

import ads.AdsManager
import ads.AdsSettings
import ads.AdsShowDecision
import app.logging.Logger2
import com.velrobex.yunolibrary.ui.base.iap.BaseIapAdsNonMvvmActivity

suspend fun BaseIapAdsNonMvvmActivity.collectFlowsAdsDisplay() {
    (adsUiHelper.adsSettings as AdsSettings).setAdsConsent(false)

    if (AdsManager.getInstance(this).canRequestAds(this)) {
        val helper = adsUiHelper
        prepareAdsContainer()
        refreshAdsView()
        // Passes YES directly instead of reading the stored decision, unlike invalidateAdsDisplay.
        helper.invalidateAdsDisplay(AdsShowDecision.YES, this, false, false)
    } else {
        Logger2.log("collectFlows skipping invalidateAdsDisplay because canRequestAds is FALSE")
    }

}
