/*
 * Requests consent, reads four ads values from the consent store and logs each, then applies the
 * show-ads decision and initialises the ads SDK; PrivacyOptionsCoroutine wraps this as a coroutine
 * block that ignores its scope.
 */
package app.calendar.ui2

import ads.AdsManager
import ads.GetAdsDataCoroutine
import ads.GetAdsStateCoroutine
import com.velrobex.yunocalendar.revamp.ui.main.Main2Activity
import kotlin.coroutines.EmptyCoroutineContext

internal suspend fun Main2Activity.privacyOptionsCoroutine() {
    // Consent is requested before any read, so every value logged below is read after the request
    // is made.
    adsUiHelper.consentStore.requestConsent(true)
    val canReceiveAds = GetAdsStateCoroutine(adsUiHelper.consentStore)
    app.calendar.logging.Logger2.a ("onPrivacyOptionsFormNotRequired getUserHasConsentToReceiveAds: $canReceiveAds")
    val paysToRemoveAds =
        adsUiHelper.consentStore.getUserHasPaidToRemoveAds()
    app.calendar.logging.Logger2.a ("onPrivacyOptionsFormNotRequired getUserHasPaidToRemoveAds: $paysToRemoveAds")
    // Suspends until the ads data is read, so the logged value is final.
    val isAdsFree = GetAdsDataCoroutine(adsUiHelper.consentStore)
    app.calendar.logging.Logger2.a ("onPrivacyOptionsFormNotRequired getUserHasAdsFreeAccount: $isAdsFree")
    val hasToShowAds = adsUiHelper.consentStore.getShouldShowAds()
    app.calendar.logging.Logger2.a ("onPrivacyOptionsFormNotRequired getShouldShowAds: $hasToShowAds")
    // The show-ads flag is fetched again rather than taken from hasToShowAds; the activity
    // receiver and both false arguments are passed as given.
    adsUiHelper.showAdsDecision(
        adsUiHelper.consentStore.getShouldShowAds(),
        this@privacyOptionsCoroutine,
        false,
        false
    )
    // SDK initialisation comes last, after the show-ads decision has been applied.
    AdsManager.getInstance(this@privacyOptionsCoroutine).initAdsSdk(this@privacyOptionsCoroutine)
}

/** The coroutine block that runs [privacyOptionsCoroutine] on [activity]. */
class PrivacyOptionsCoroutine(private val activity: Main2Activity) : suspend (kotlinx.coroutines.CoroutineScope) -> Unit {

    /** As Java callers launch it. */
    constructor(activity: Main2Activity, @Suppress("UNUSED_PARAMETER") completion: kotlin.coroutines.Continuation<*>?) : this(activity)

    override suspend fun invoke(scope: kotlinx.coroutines.CoroutineScope) = activity.privacyOptionsCoroutine()
}
