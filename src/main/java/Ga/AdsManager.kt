package Ga

/** The app's ads manager, as the zone picker names it. */
typealias AdsManager = ads.AdsManager
