package runnables

import app.billing.BillingClientWrapper

/**
 * Runs once billing has connected after startConnection (kind 24, the only one the code makes):
 * asks billing for the purchases it holds.
 */
class RetryRunnable(
    private val manager: BillingClientWrapper,
    @Suppress("UNUSED_PARAMETER") kind: Int,
) : Runnable {
    override fun run() {
        manager.queryPurchases()
    }
}
