// Stand-in for Play Billing's QueryProductDetailsParams.Product as its merged billing lambda reads
// it: purchaseId() = the product id (a shrunk accessor there).
package app.billing

class ProductItem(private val productId: String, val productType: String) {
    fun purchaseId(): String = productId
}
