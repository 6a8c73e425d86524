/*
 * Suspends for the first emission of the store's ads-settings flow, returning it.
 */
package ads

import kotlinx.coroutines.flow.first

suspend fun GetAdsSettingsCoroutine(store: AdsConsentStore): Any? = store.getAdsSettings().first()
