/*
 * Stores true as consent-requested; the manager's lateinit adsUiHelper must already be set.
 */
package ads

suspend fun ConsentPromptCoroutine(manager: AdsManager) {
    val adsUiHelper = manager.adsUiHelper
    (adsUiHelper.store as AdsConsentStore).updateAdsConsentRequested(true)
}
