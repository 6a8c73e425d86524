package ads

import ei.a0_2

/**
 * Passes store.getAdsSettings() to a0_2.r and returns its untyped result.
 */
suspend fun GetAdsSettingsCoroutine(store: AdsConsentStore): Any? = a0_2.r(store.getAdsSettings())
