/*
 * Stores consent-requested as false only when type is 3, otherwise true.
 */
package ads

suspend fun ConsentPromptWithFlagCoroutine(manager: AdsManager, type: Int) {
    val adsUiHelper = manager.adsUiHelper
    (adsUiHelper.store as AdsConsentStore).updateAdsConsentRequested(type != 3)
}
