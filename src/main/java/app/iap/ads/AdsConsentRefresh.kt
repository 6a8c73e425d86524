/*
 * Forwards the caller's canRequestAds flag straight into the activity's ads settings as consent.
 */
package app.iap.ads

import ads.AdsSettings
import com.velrobex.yunolibrary.ui.base.iap.BaseIapAdsNonMvvmActivity

suspend fun BaseIapAdsNonMvvmActivity.adsConsentRefresh(canRequestAds: Boolean) {
    (adsUiHelper.adsSettings as AdsSettings).setAdsConsent(canRequestAds)
}
