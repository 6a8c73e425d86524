package app.billing

import app.iap.IapCachedResult
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.MutableStateFlow

/*
 * The suspend blocks that PurchaseManager and BillingClientWrapper launch after each update of the
 * purchased state by product id: each records the whole updated map in the IAP repository, so
 * that it can be restored later.
 */

private fun PurchaseManager.savePurchases(purchases: Map<String, Boolean>) {
    iapRepository.setCachedResult(IapCachedResult(purchases))
}

/** Records the updated map of purchased state by product id in the IAP repository. */
open class PurchasesMapSaver(
    private val manager: PurchaseManager,
    private val purchases: Map<String, Boolean>,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = manager.savePurchases(purchases)
}

/** Saves the map after a purchase of the requested product was checked. */
class PurchasedStateSaver(manager: PurchaseManager, purchases: Map<String, Boolean>, completion: Continuation<*>?) :
    PurchasesMapSaver(manager, purchases, completion)

/** Saves the map after the requested product was found in a purchase that is not purchased. */
class PendingStateSaver(manager: PurchaseManager, purchases: Map<String, Boolean>, completion: Continuation<*>?) :
    PurchasesMapSaver(manager, purchases, completion)

/** Saves the map after no purchase listed the requested product. */
class NoPurchaseStateSaver(manager: PurchaseManager, purchases: Map<String, Boolean>, completion: Continuation<*>?) :
    PurchasesMapSaver(manager, purchases, completion)

/** Saves the map after billing reported the requested product to the purchase callback. */
class UpdatePurchasesMapCoroutine(manager: PurchaseManager, purchases: Map<String, Boolean>, completion: Continuation<*>?) :
    PurchasesMapSaver(manager, purchases, completion)

/** Saves the map after billing reported purchases without the callback's product. */
class UpdatePurchasesMapEmptyCoroutine(manager: PurchaseManager, purchases: Map<String, Boolean>, completion: Continuation<*>?) :
    PurchasesMapSaver(manager, purchases, completion)

/** Saves the map after billing reported the product listener's product. */
class UpdateProductPurchasedCoroutine(manager: PurchaseManager, purchases: Map<String, Boolean>, completion: Continuation<*>?) :
    PurchasesMapSaver(manager, purchases, completion)

/** Saves the map after billing reported purchases without the product listener's product. */
class UpdateProductNotFoundCoroutine(manager: PurchaseManager, purchases: Map<String, Boolean>, completion: Continuation<*>?) :
    PurchasesMapSaver(manager, purchases, completion)

/** Saves the map of every product that billing reported, when no product was requested. */
class UpdateAllPurchasesCoroutine(manager: PurchaseManager, purchases: Map<String, Boolean>, completion: Continuation<*>?) :
    PurchasesMapSaver(manager, purchases, completion)

/**
 * Restores the purchased state that billing last reported, as the IAP repository keeps it, into
 * the manager's state; with nothing saved, the state stays as it is.
 */
class RestoreCoroutine(
    private val manager: PurchaseManager,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    @Suppress("UNCHECKED_CAST")
    override suspend fun invoke(scope: CoroutineScope) {
        val saved = manager.iapRepository.getCachedResult()?.purchases ?: return
        (manager.purchasesState as MutableStateFlow<Any?>).value = saved
    }
}
