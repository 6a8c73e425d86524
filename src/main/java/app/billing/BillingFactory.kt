package app.billing

import android.content.Context
import com.velrobex.yunocalendar.YunoCalendarApplication
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.filterNotNull

/**
 * The app's entry to its Play Billing code: one [PurchaseManager] for the whole app, over the
 * repository's purchase records. Screens collect its purchased state by product id.
 */
class BillingFactory private constructor(private val context: Context) {

    fun create(): PurchaseManager = purchaseManager(context)

    /** A screen's view of the purchase manager. */
    class Wrapper(private val manager: PurchaseManager) {
        fun purchaseManager() = Purchases(manager)
    }

    class Purchases(manager: PurchaseManager) {
        val purchases = this

        /** The purchased state by product id, from the first report of billing on. */
        @Suppress("UNCHECKED_CAST")
        val flow: Flow<Any?> = (manager.purchasesFlow as Flow<Any?>).filterNotNull()
    }

    companion object {
        private var manager: PurchaseManager? = null

        @Synchronized
        private fun purchaseManager(context: Context): PurchaseManager = manager ?: PurchaseManager(
            (context.applicationContext as YunoCalendarApplication).component.calendarRepository.iapRepository
        ).also { manager = it }

        fun getInstance(context: Context) = BillingFactory(context)

        fun createWrapper(context: Context) = Wrapper(purchaseManager(context))
    }
}
