package support

import app.billing.BillingClientWrapper
import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.BillingClientStateListener
import com.android.billingclient.api.BillingResult

/**
 * Hears the outcome of a billing connection (kind 21, the only one the code makes): on success
 * the wrapper is marked connected and [onConnected] runs; any other result goes to the wrapper's
 * error handling. A lost connection marks it disconnected.
 */
class BillingConnectionTask(
    @Suppress("UNUSED_PARAMETER") kind: Int,
    private val manager: BillingClientWrapper,
    private val onConnected: Runnable?,
) : BillingClientStateListener {
    override fun onBillingSetupFinished(result: BillingResult) {
        if (result.responseCode == BillingClient.BillingResponseCode.OK) {
            manager.isServiceConnected = true
            onConnected?.run()
        } else {
            manager.handleBillingError(result)
        }
    }

    override fun onBillingServiceDisconnected() {
        manager.isServiceConnected = false
    }
}
