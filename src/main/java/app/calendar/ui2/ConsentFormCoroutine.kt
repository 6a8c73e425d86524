/*
 * Requests consent, then reads the ads state, the paid-removal flag, the ads-free data and the
 * show-ads flag from the consent store in turn, logging each, before acting on the show-ads flag
 * and starting the ads SDK.
 */
package app.calendar.ui2

import ads.AdsManager
import ads.GetAdsDataCoroutine
import ads.GetAdsStateCoroutine
import com.velrobex.yunocalendar.revamp.ui.main.Main2Activity
import kotlin.coroutines.EmptyCoroutineContext

private suspend fun Main2Activity.consentFormCoroutine() {
    adsUiHelper.consentStore.requestConsent(true)
    // Suspends until the ads state is read.
    val gotConsent = GetAdsStateCoroutine(adsUiHelper.consentStore)
    app.calendar.logging.Logger2.a ("getUserHasConsentToReceiveAds: $gotConsent")
    val paidToRemoveAds = adsUiHelper.consentStore.getUserHasPaidToRemoveAds()
    app.calendar.logging.Logger2.a ("onConsentFormDismissedListener getUserHasPaidToRemoveAds: $paidToRemoveAds")
    val adsFree = GetAdsDataCoroutine(adsUiHelper.consentStore)
    app.calendar.logging.Logger2.a ("onConsentFormDismissedListener getUserHasAdsFreeAccount: $adsFree")
    val shouldShow = adsUiHelper.consentStore.getShouldShowAds()
    app.calendar.logging.Logger2.a ("onConsentFormDismissedListener getShouldShowAds: $shouldShow")
    // getShouldShowAds is read again here instead of reusing shouldShow, so the decision uses
    // whatever the store returns at this point.
    adsUiHelper.showAdsDecision(
        adsUiHelper.consentStore.getShouldShowAds(),
        this@consentFormCoroutine,
        false,
        false
    )
    // The SDK is started last, after the show-ads decision is applied.
    AdsManager.getInstance(this).initAdsSdk(this)
}
