package ads.helper

import ads.AdsConsentStore
import ads.AdsEventListener
import ads.AdsShowDecision
import ads.BannerAdListener
import adsui.AdViewFactory
import android.app.Activity
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import com.google.android.gms.ads.AdListener
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.AdView
import com.google.android.gms.ads.InterstitialAd
import com.google.android.gms.ads.MobileAds

/**
 * The ads helper of a screen: holds the ads store, the screen's banner ([adView], shown inside
 * [container]) and its interstitial, and shows or hides them as the screen's ads decision says.
 * A screen's own copy ([ownedByScreen]) releases its ads in [destroy]; the shared one keeps them.
 */
class AdsUiHelper(@JvmField val store: AdsConsentStore, private val ownedByScreen: Boolean) {

    val consentStore: AdsConsentStore
        get() = store

    val adsSettings: AdsConsentStore
        get() = store

    @JvmField
    var adView: View? = null

    @JvmField
    var container: FrameLayout? = null

    @JvmField
    var interstitialAd: InterstitialAd? = null

    private var decision: AdsShowDecision = AdsShowDecision.DUNNO
    private var bannerRequested = false
    private var pendingInterstitial: Pair<String, AdsEventListener>? = null

    private val bannerListener = object : BannerAdListener {
        override fun onAdLoaded() {
            adView?.visibility = View.VISIBLE
        }

        override fun hideAd() {
            adView?.visibility = View.INVISIBLE
        }
    }

    /**
     * Puts the banner of [adUnitId] into [layout]; it loads once the decision is YES, or at once
     * when the decision is already YES. [reload] asks for a new ad even if one was requested.
     */
    fun loadBanner(activity: Activity, layout: FrameLayout, adUnitId: String, reload: Boolean) {
        val banner = adView as AdView? ?: AdViewFactory.createAdView(activity, adUnitId, bannerListener).also { adView = it }
        container = layout
        (banner.parent as ViewGroup?)?.let { if (it !== layout) it.removeView(banner) }
        if (banner.parent == null) layout.addView(banner)
        if (decision == AdsShowDecision.YES) showBanner(reload)
    }

    /**
     * Loads the interstitial of [adUnitId] once ads may be shown; [listener] hears when it has
     * loaded, shown and been dismissed.
     */
    fun showInterstitial(activity: Activity, adUnitId: String, listener: AdsEventListener) {
        pendingInterstitial = adUnitId to listener
        if (decision == AdsShowDecision.YES) loadInterstitial(activity)
    }

    /**
     * Applies the ads decision: YES shows the banner and loads a waiting interstitial, NO and
     * DUNNO hide the banner. [forceReload] requests a new banner ad; without
     * [sdkIsAlreadyInitialized] the Mobile Ads SDK is initialised first.
     */
    fun invalidateAdsDisplay(decision: AdsShowDecision, activity: Activity, forceReload: Boolean, sdkIsAlreadyInitialized: Boolean) {
        this.decision = decision
        if (decision == AdsShowDecision.YES) {
            if (!sdkIsAlreadyInitialized) MobileAds.initialize(activity.applicationContext)
            showBanner(forceReload)
            loadInterstitial(activity)
        } else {
            adView?.visibility = View.GONE
            container?.visibility = View.GONE
            bannerRequested = false
        }
    }

    fun applyAdsState(decision: AdsShowDecision, activity: Activity, forceReload: Boolean, sdkIsAlreadyInitialized: Boolean) {
        invalidateAdsDisplay(decision, activity, forceReload, sdkIsAlreadyInitialized)
    }

    fun showAdsDecision(decision: AdsShowDecision, activity: Activity, forceReload: Boolean, sdkIsAlreadyInitialized: Boolean) {
        invalidateAdsDisplay(decision, activity, forceReload, sdkIsAlreadyInitialized)
    }

    private fun showBanner(reload: Boolean) {
        val banner = adView as AdView? ?: return
        container?.visibility = View.VISIBLE
        if (reload || !bannerRequested) {
            bannerRequested = true
            banner.loadAd(AdRequest.Builder().build())
        }
    }

    private fun loadInterstitial(activity: Activity) {
        val (adUnitId, listener) = pendingInterstitial ?: return
        pendingInterstitial = null
        val ad = InterstitialAd(activity)
        ad.adUnitId = adUnitId
        ad.adListener = object : AdListener() {
            override fun onAdLoaded() {
                listener.onAdLoaded()
            }

            override fun onAdOpened() {
                listener.onAdShown()
            }

            override fun onAdClosed() {
                listener.onAdDismissed()
            }
        }
        interstitialAd = ad
        ad.loadAd(AdRequest.Builder().build())
    }

    fun destroy() {
        if (!ownedByScreen) return
        (adView as AdView?)?.destroy()
        (adView?.parent as ViewGroup?)?.removeView(adView)
        adView = null
        container = null
        interstitialAd = null
        pendingInterstitial = null
    }

    fun onDestroy() {
        destroy()
    }
}
