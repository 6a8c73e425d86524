/*
 * Collects the fragment view model's ads state; AdsFragment launches it from onPoolCoroutineScope.
 */
package ui.ads

internal suspend fun AdsFragment<*, *>.initFragmentAds() {
    viewModel().adsState().collect {
        initFragmentAdsFromState(it)
    }
}
