package ads

/**
 * Told when a screen's banner has loaded an ad or has none to show.
 */
interface BannerAdListener {
    fun onAdLoaded()

    fun hideAd()
}
