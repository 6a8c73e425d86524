package ads

import ei.a0_2
import flows.OperatorFlow

/**
 * Same pipeline as its siblings; only the handler's second argument (2) and reader differ.
 */
suspend fun LoadAdsDataCoroutine3(store: AdsConsentStore): Any? {
    val data = store.dataStore.data
    val errorHandler = AdsDataErrorHandler(3, 2, null)
    return a0_2.r(a0_2.l(a0_2.w(OperatorFlow(6, data, errorHandler), ads.ReadLastLoadAdsTime(
        store,
        null
    ))))
}
