/*
 * Three suspend lambdas, each holding an activity and calling one of its ads methods when a
 * coroutine invokes it. The scope and the completion argument are ignored, so each object only
 * defers that single call until it is run.
 */
package app.iap.ads

import com.velrobex.yunolibrary.ui.base.iap.BaseIapAdsNonMvvmActivity
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

/** Runs [adsConsentRefresh] with [canRequestAds] on [activity] (launched by the purchase record callbacks). */
class AdsConsentRefresh(
    private val activity: BaseIapAdsNonMvvmActivity,
    private val canRequestAds: Boolean,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    /**
     * canRequestAds is fixed when the object is made and is not read again when the lambda runs.
     */
    override suspend fun invoke(scope: CoroutineScope) = activity.adsConsentRefresh(canRequestAds)
}

/** Runs [invalidateAdsDisplay] on [activity]. */
class InvalidateAdsDisplay(
    private val activity: BaseIapAdsNonMvvmActivity,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = activity.invalidateAdsDisplay()
}

/** Runs [collectFlowsAdsDisplay] on [activity]. */
class CollectFlowsAdsDisplay(
    private val activity: BaseIapAdsNonMvvmActivity,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = activity.collectFlowsAdsDisplay()
}
