package tasks

import android.app.Activity
import app.billing.BillingClientWrapper
import com.android.billingclient.api.BillingFlowParams
import com.android.billingclient.api.ProductDetails
import com.android.billingclient.api.SkuDetails

/**
 * Starts Play Billing's purchase flow on [activity]: kind 9 for a product's [ProductDetails]
 * (a subscription with its first offer), kind 10 for [SkuDetails]. The outcome comes back through
 * the wrapper's onPurchasesUpdated.
 */
class PurchaseTask(
    private val kind: Int,
    private val details: Any,
    private val manager: BillingClientWrapper,
    private val activity: Activity,
) : Runnable {
    override fun run() {
        val params = if (kind == 9) {
            val product = details as ProductDetails
            val productParams = BillingFlowParams.ProductDetailsParams.newBuilder().setProductDetails(product)
            product.subscriptionOfferDetails?.firstOrNull()?.let { productParams.setOfferToken(it.offerToken) }
            BillingFlowParams.newBuilder().setProductDetailsParamsList(listOf(productParams.build())).build()
        } else {
            BillingFlowParams.newBuilder().setSkuDetails(details as SkuDetails).build()
        }
        manager.billingClient.launchBillingFlow(activity, params)
    }
}
