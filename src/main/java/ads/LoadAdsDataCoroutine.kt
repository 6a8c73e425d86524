/*
 * Reads the store's DataStore data through OperatorFlow with RetryPolicy(3, 0), maps snapshots via
 * ReadAdsProbability, and returns the first mapped value.
 */
package ads

import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.mapLatest
import flows.OperatorFlow

suspend fun LoadAdsDataCoroutine(store: AdsConsentStore): Any? {
    val data = store.dataStore.data
    val errorHandler = RetryPolicy(3, 0, null)
    return OperatorFlow(6, data, errorHandler).mapLatest(ads.ReadAdsProbability(
        store,
        null
    )).distinctUntilChanged().first()
}
