package ads

import ei.a0_2

/**
 * Passes the store's flow to a0_2.r and returns its untyped result.
 */
suspend fun AwaitAdsFlowCoroutine(store: AdsConsentStore): Any? = a0_2.r(store.flow)
