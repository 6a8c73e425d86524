package iap

/** Told the errors of PurchaseManager when no purchase callback or product listener is set. */
interface ErrorCallback {
    fun onError(throwable: Throwable)
}
