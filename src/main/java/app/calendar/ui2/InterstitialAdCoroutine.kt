/*
 * Chooses between showing an interstitial ad and ending the welcome step at once, with the class
 * wrapping that choice as a coroutine block.
 */
package app.calendar.ui2

import com.velrobex.yunocalendar.revamp.ui.main.Main2Activity
import ads.AdsShowDecision
import kotlinx.coroutines.withContext

private suspend fun MainDrawerViewModel.interstitialAdCouroutine() {
    // Any decision other than YES skips the ad path entirely and dismisses the welcome step
    // immediately.
    if (adsShowDecision() != AdsShowDecision.YES) {
        onWelcomeDismissed()
        return
    }
    val shouldShowInterstitialAtEmotion = repositoryCallbacks.shouldShowInterstitial()
    if (shouldShowInterstitialAtEmotion) {
        (activityHolder as Main2Activity?)?.let { holder ->
            holder.pendingAdAction = null
            // When shouldShowInterstitialAd is true but interstitialAd is null, nothing is shown
            // and onWelcomeDismissed is not called here; presenterDelayCoroutine still calls it
            // below.
            if (holder.shouldShowInterstitialAd()) {
                val interstitialAdNullable = holder.adsUiHelper.interstitialAd
                if (interstitialAdNullable != null) {
                    interstitialAdNullable.show(holder)
                }
            } else  holder.viewModel.onWelcomeDismissed()
        }
        // This step runs whether or not activityHolder is a Main2Activity.
        withContext(kotlinx.coroutines.Dispatchers.c) { presenterDelayCoroutine() }
    } else {
        onWelcomeDismissed()
    }
}

/**
 * The coroutine block that runs [interstitialAdCouroutine] on [viewModel]: the main screen's back
 * press with the drawer closed (DrawerToggleAction kind 0).
 */
class InterstitialAdCoroutine(private val viewModel: MainDrawerViewModel) : suspend (kotlinx.coroutines.CoroutineScope) -> Unit {

    /** As Java callers launch it. */
    constructor(viewModel: MainDrawerViewModel, @Suppress("UNUSED_PARAMETER") completion: kotlin.coroutines.Continuation<*>?) : this(viewModel)

    override suspend fun invoke(scope: kotlinx.coroutines.CoroutineScope) = viewModel.interstitialAdCouroutine()
}
