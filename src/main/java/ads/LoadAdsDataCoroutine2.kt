package ads

import ei.a0_2
import flows.OperatorFlow

/**
 * Same pipeline as its siblings; only the handler's second argument (1) and reader differ.
 */
suspend fun LoadAdsDataCoroutine2(store: AdsConsentStore): Any? {
    val data = store.dataStore.data
    val errorHandler = AdsDataErrorHandler(3, 1, null)
    return a0_2.r(a0_2.l(a0_2.w(OperatorFlow(6, data, errorHandler), ads.ReadLastAdsShownTime(
        store,
        null
    ))))
}
