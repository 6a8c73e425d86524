/*
 * Redraws the activity's ads from the show decision currently held in the ads settings, after
 * preparing the container and refreshing the view.
 */
package app.iap.ads

import ads.AdsSettings
import com.velrobex.yunolibrary.ui.base.iap.BaseIapAdsNonMvvmActivity

suspend fun BaseIapAdsNonMvvmActivity.invalidateAdsDisplay() {
    val helper = adsUiHelper

    val instruction = (adsUiHelper.adsSettings as AdsSettings).fetchAdsShowDecision()

    prepareAdsContainer()
    refreshAdsView()
    helper.invalidateAdsDisplay(instruction, this, false, false)
}
