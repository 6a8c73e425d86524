package adsui

import ads.BannerAdListener
import android.app.Activity
import com.google.android.gms.ads.AdListener
import com.google.android.gms.ads.AdSize
import com.google.android.gms.ads.AdView

/**
 * Creates a screen's banner view for an ad unit; the listener hears when an ad has loaded or
 * failed to load.
 */
object AdViewFactory {

    @JvmStatic
    fun createAdView(activity: Activity, adUnitId: String, listener: BannerAdListener): AdView {
        val adView = AdView(activity)
        adView.adSize = AdSize.BANNER
        adView.adUnitId = adUnitId
        adView.adListener = object : AdListener() {
            override fun onAdLoaded() {
                listener.onAdLoaded()
            }

            override fun onAdFailedToLoad(errorCode: Int) {
                listener.hideAd()
            }
        }
        return adView
    }
}
