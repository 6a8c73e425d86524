package app.ads.listeners

/** A banner's loaded and hide events, as ads.BannerAdListener gives them. */
typealias BannerListener = ads.BannerAdListener
