/*
 * Suspends for the first emission of the store's ads-state flow, returning it.
 */
package ads

import kotlinx.coroutines.flow.first

suspend fun GetAdsStateCoroutine(store: AdsConsentStore): Any? = store.getAdsState().first()
