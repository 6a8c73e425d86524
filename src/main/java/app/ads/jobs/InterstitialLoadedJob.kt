package app.ads.jobs

import com.velrobex.yunolibrary.ui.base.ads.BaseAdsNonMvvmActivity
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

/**
 * Shows the screen's interstitial once it has loaded (as interstitial.ShowInterstitialTask does for
 * the screens with a view model).
 */
class InterstitialLoadedJob(
    private val activity: BaseAdsNonMvvmActivity,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val interstitialAd = activity.getAdsManager().interstitialAd
        if (interstitialAd != null && interstitialAd.isLoaded) {
            interstitialAd.show()
        }
    }
}
