/*
 * Suspends until the store's flow emits, then returns that first value.
 */
package ads

import kotlinx.coroutines.flow.first

suspend fun AwaitAdsFlowCoroutine(store: AdsConsentStore): Any? = store.flow.first()
