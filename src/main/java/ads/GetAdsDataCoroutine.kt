package ads

import ei.a0_2

/**
 * Passes store.getData() to a0_2.r and returns its untyped result.
 */
suspend fun GetAdsDataCoroutine(store: AdsConsentStore): Any? = a0_2.r(store.getData())
