/*
 * Suspends for the first emission of the store's getData flow, returning it.
 */
package ads

import kotlinx.coroutines.flow.first

suspend fun GetAdsDataCoroutine(store: AdsConsentStore): Any? = store.getData().first()
