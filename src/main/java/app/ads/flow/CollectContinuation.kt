package app.ads.flow

import app.account.sync.BaseViewModel

/**
 * Suspends until shouldShowAds completes, passing every emitted value to onShouldShowAdsChanged.
 */
internal suspend fun BaseViewModel.collectShouldShowAds() {
    shouldShowAds.collect {
        onShouldShowAdsChanged(it)
    }
}
