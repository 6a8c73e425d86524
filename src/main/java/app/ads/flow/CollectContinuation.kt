package app.ads.flow

import app.account.sync.BaseViewModel

/**
 * Suspends until showAdsFlow completes, passing every emitted value to onAdsDecision.
 */
internal suspend fun BaseViewModel.collectShouldShowAds() {
    showAdsFlow.collect {
        onAdsDecision(it)
    }
}
