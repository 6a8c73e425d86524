package acknowledge

import app.billing.BillingClientWrapper
import app.calendar.logging.Logger2
import com.android.billingclient.api.AcknowledgePurchaseParams
import com.android.billingclient.api.Purchase

/**
 * Acknowledges [purchase] with Play Billing (kind 29, the only one the code makes); the outcome
 * is logged.
 */
class AcknowledgeTask(
    @Suppress("UNUSED_PARAMETER") kind: Int,
    private val purchase: Purchase,
    private val manager: BillingClientWrapper,
) : Runnable {
    override fun run() {
        val params = AcknowledgePurchaseParams.newBuilder().setPurchaseToken(purchase.purchaseToken).build()
        manager.billingClient.acknowledgePurchase(params) { result ->
            Logger2.a("acknowledgePurchase responseCode: " + result.responseCode)
        }
    }
}
