package adcallback

import ads.AdsEventListener
import com.velrobex.yunolibrary.ui.base.BaseComposeActivity
import com.velrobex.yunolibrary.ui.base.ads.BaseAdsComposeActivity

/**
 * The interstitial callbacks of an ads Compose screen (kind 12): shows the interstitial once it
 * has loaded and logs when it is shown and dismissed.
 */
class AdsCallbackWrapper(private val target: Any, private val kind: Int) : AdsEventListener {

    override fun onAdLoaded() {
        (target as BaseAdsComposeActivity).getAdsManager().interstitialAd?.show()
    }

    override fun onAdShown() {
        val activity = target as BaseAdsComposeActivity
        activity.logEvent(activity.getScreenName(), "Ads onInterstitialShowed")
        BaseComposeActivity.logScreenView(activity, "Interstitial Ads Screen")
    }

    override fun onAdDismissed() {
        val activity = target as BaseAdsComposeActivity
        activity.logEvent(activity.getScreenName(), "Ads onInterstitialDismissed")
    }
}
