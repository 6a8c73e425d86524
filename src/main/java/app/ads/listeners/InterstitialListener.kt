package app.ads.listeners

/**
 * Told when a screen's interstitial ad has loaded, has been shown and has been dismissed (the
 * screens without a view model hear it through app.callbacks.CallbackAdapter).
 */
interface InterstitialListener {
    fun onInterstitialLoaded()

    fun onInterstitialShowed()

    fun onInterstitialDismissed()
}
