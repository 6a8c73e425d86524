package app.ads.flow

import app.account.sync.BaseViewModel

/**
 * Suspends until the ads flow completes, passing every emitted value to onAdsDecision.
 */
internal suspend fun BaseViewModel.collectShouldShowAds() {
    getShowAdsFlow().collect {
        onAdsDecision(it)
    }
}
