package Eb

import ads.AdsShowDecision

/**
 * The ads configuration that the holiday page's content is handed (HolidayViewModel.getAdsConfig):
 * whether the screen shows ads ([decision]).
 */
class Y_2(@JvmField val decision: AdsShowDecision)
