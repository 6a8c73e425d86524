package listeners

import app.billing.BillingClientWrapper
import com.android.billingclient.api.BillingResult
import com.android.billingclient.api.Purchase
import com.android.billingclient.api.PurchasesResponseListener as PlayPurchasesResponseListener

/** Hands the purchases that billing holds to the wrapper, as a purchase update. */
class PurchasesResponseListener(private val manager: BillingClientWrapper) : PlayPurchasesResponseListener {
    override fun onQueryPurchasesResponse(result: BillingResult, purchases: List<Purchase>) {
        manager.onPurchasesUpdated(result, purchases)
    }
}
