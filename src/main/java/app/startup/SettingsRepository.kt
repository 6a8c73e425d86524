package app.startup

import app.account.sync.ShowAdsLoggingContinuation
import app.calendar.data.CalendarRepository
import app.calendar.data.RepositoryCallbacks
import app.iap.ads.removeAdsPurchaseState
import app.ui.BaseViewModel
import com.velrobex.yunolibrary.util.SchedulerProvider
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.mapLatest

/**
 * Base of the view models of the data-binding screens with ads that sell in-app products: keeps
 * the purchases the screen last received and turns ads off while the remove-ads product
 * ([skuRemoveAds]) is bought.
 */
abstract class SettingsRepository(dataManager: RepositoryCallbacks, schedulerProvider: SchedulerProvider) :
    BaseViewModel(dataManager, schedulerProvider) {

    /** The product that removes the ads. */
    abstract val skuRemoveAds: String

    val repository: CalendarRepository
        get() = dataManager as CalendarRepository

    /** The purchases by product, as the billing client last reported them. */
    val purchaseMap = MutableStateFlow<Map<*, *>>(emptyMap<String, Boolean>())

    @Suppress("UNCHECKED_CAST")
    suspend fun onPurchaseMapUpdated(purchases: Map<*, *>) {
        (purchases as Map<String, Boolean>).removeAdsPurchaseState(this)
    }

    /** The ads decisions, turned off for users whose profile shows no ads. */
    @Suppress("UNCHECKED_CAST")
    override fun getShouldShowAdsFlow(): Flow<*> =
        (super.getShouldShowAdsFlow() as Flow<Any?>).mapLatest(ShowAdsLoggingContinuation(this, null) as suspend (Any?) -> Any?)
}
