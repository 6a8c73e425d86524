package ads

import ei.a0_2

/**
 * Passes store.getAdsState() to a0_2.r and returns its untyped result.
 */
suspend fun GetAdsStateCoroutine(store: AdsConsentStore): Any? = a0_2.r(store.getAdsState())
