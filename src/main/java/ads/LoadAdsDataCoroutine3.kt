/*
 * Reads the store's DataStore data through OperatorFlow with RetryPolicy(3, 2), maps snapshots via
 * ReadLastLoadAdsTime, and returns the first mapped value.
 */
package ads

import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.mapLatest
import flows.OperatorFlow

suspend fun LoadAdsDataCoroutine3(store: AdsConsentStore): Any? {
    val data = store.dataStore.data
    val errorHandler = RetryPolicy(3, 2, null)
    return OperatorFlow(6, data, errorHandler).mapLatest(ads.ReadLastLoadAdsTime(
        store,
        null
    )).distinctUntilChanged().first()
}
