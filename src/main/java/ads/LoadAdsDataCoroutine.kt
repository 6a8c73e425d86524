package ads

import ei.a0_2
import flows.OperatorFlow

/**
 * Same pipeline as its siblings; only the handler's second argument (0) and reader differ.
 */
suspend fun LoadAdsDataCoroutine(store: AdsConsentStore): Any? {
    val data = store.dataStore.data
    val errorHandler = AdsDataErrorHandler(3, 0, null)
    return a0_2.r(a0_2.l(a0_2.w(OperatorFlow(6, data, errorHandler), ads.ReadAdsProbability(
        store,
        null
    ))))
}
