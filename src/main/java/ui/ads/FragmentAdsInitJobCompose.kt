/*
 * Collects the view model's ads state for AdsComposeFragment, which launches it from
 * onPoolCoroutineScope.
 */
package ui.ads

internal suspend fun AdsComposeFragment<*, *>.initComposeFragmentAds() {
    viewModel().adsState().collect {
        initComposeFragmentAdsFromState(it)
    }
}
