package app.calendar.ui2

import ads.AdsManager
import ads.GetAdsDataCoroutine
import ads.GetAdsStateCoroutine
import app.calendar.logging.Logger2
import com.velrobex.yunocalendar.revamp.ui.main.Main2Activity

suspend fun InitAdsSdkCoroutine(
    activity: Main2Activity
) {
    val logTag = "initAdsSdkWithoutRequestingForConsent"
    // Always false here, so applyAdsState is told the SDK has not been initialized yet.
    val sdkIsAlreadyInitialized = false

    //getUserHasConsentToReceiveAds
    val store = activity.getAdsHelper().store
    // The reads below suspend until done. The four results below are only logged, and
    // applyAdsState reads its own value.
    val getAdsStateTask = GetAdsStateCoroutine(store)
    Logger2.log("$logTag getUserHasConsentToReceiveAds: $getAdsStateTask")

    //getUserHasPaidToRemoveAds
    val getHasPaidRemovalAdsTask = activity.getAdsHelper().store.getUserHasPaidToRemoveAds()
    Logger2.log("$logTag getUserHasPaidToRemoveAds: $getHasPaidRemovalAdsTask")

    //getUserHasAdsFreeAccount
    val adsFreeStore = activity.getAdsHelper().store
    val getAdsFreeUserTask = GetAdsDataCoroutine(adsFreeStore)
    Logger2.log("$logTag getUserHasAdsFreeAccount: $getAdsFreeUserTask")

    //getShouldShowAds
    val shouldShowAdsTask = activity.getAdsHelper().store.getShouldShowAds()
    Logger2.log("$logTag getShouldShowAds: $shouldShowAdsTask")

    // The ads state is read again before it is applied
    activity.getAdsHelper().applyAdsState(activity.getAdsHelper().store.getShouldShowAds(), activity, false, sdkIsAlreadyInitialized)

    //Init Ads SDK
    AdsManager.getInstance(activity).initAdsSdk(activity)
}
