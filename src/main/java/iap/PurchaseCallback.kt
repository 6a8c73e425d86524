package iap

/**
 * Told the outcome of a purchase request to PurchaseManager: with the original purchase JSON
 * ([onPurchaseComplete]) or with the token only ([onPurchaseFinished]); isValid is false for any
 * product not owned or not verified.
 */
interface PurchaseCallback {
    fun onPurchaseComplete(purchaseToken: String, originalJson: String, isValid: Boolean)

    fun onPurchaseFinished(purchaseToken: String, isValid: Boolean)

    fun onError(throwable: Throwable)

    fun onPurchasesRefreshed()

    fun onPurchaseStarted()
}
