package app.calendar.ui2

import androidx.lifecycle.viewModelScope
import app.account.sync.BaseComposePresenter
import app.calendar.data.RepositoryCallbacks
import com.velrobex.yunocalendar.revamp.ui.main.Main2Activity
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch

/**
 * The main screen's view model (Main2Activity's): the drawer, the home tabs and their routes, and
 * the purchases and dialogs started from them. Its screen is its activityHolder.
 */
class MainDrawerViewModel(dataManager: RepositoryCallbacks) : BaseComposePresenter(dataManager) {

    /** A purchase's order id goes to the account of the signed-in user, so only then. */
    fun shouldUploadOrderId(): Boolean = repository.currentUser != null

    fun canSubmitPurchase(): Boolean = shouldUploadOrderId()

    /** The data manager, under the name the main screen's coroutines give it. */
    val callbacks: RepositoryCallbacks
        get() = dataManager

    /** Becomes true once the home page has been shown; the home page's data waits for it. */
    @JvmField
    val triggerFlow = MutableStateFlow(false)

    /**
     * Set once the home page's content has been shown: reportFullyDrawn and the refresh that
     * follows it run only the first time.
     */
    var fullyDrawnReported: Boolean = false

    /** Whether the discover page is loading. */
    @JvmField
    val loadingFlow = MutableStateFlow(false)

    /** Whether the discover page has discoveries to show. */
    @JvmField
    val messageFlow = MutableStateFlow(false)

    /** Whether the discover page failed to load or has nothing to show. */
    @JvmField
    val errorFlow = MutableStateFlow(false)

    /** The discover page's state: loading, its error, or the loaded page ([DiscoverySuccess]). */
    @JvmField
    val dialogFlow = MutableStateFlow<Any>(LoadingState.INSTANCE)

    /**
     * Loads the discover page (see [loadDiscover]), from the server when [bypassCache] is set.
     * Without it the page loads only while it has not been loaded yet; after that it is reused.
     */
    fun loadCalendarData(bypassCache: Boolean) {
        if (bypassCache || dialogFlow.value is LoadingState) {
            viewModelScope.launch { loadDiscover(this@MainDrawerViewModel, bypassCache) }
        }
    }

    /** The more-info tab's state: loading, [MoreInfoSuccess] or [MoreInfoError]. */
    @JvmField
    val errorState = MutableStateFlow<Any>(LoadingState.INSTANCE)

    /** The main screen, while it is attached. */
    val activity: Main2Activity?
        get() = activityHolder as Main2Activity?

    /** Loads the screen's data again, the account's included (see [reloadData]). */
    fun refresh() {
        pendingReload = true
        reloadData()
    }

    /** Shows [throwable] on the screen. */
    fun onError(throwable: Throwable) = handleError(throwable)

    /** Stores that the unused-app-restriction warning was handled, so it is not shown again. */
    fun hideUnusedAppRestrictionWarning() {
        viewModelScope.launch(block = ShowRestrictionWarningJob(this, null) as suspend CoroutineScope.() -> Unit)
    }

    companion object {
        /** Shows [throwable] on [viewModel]'s screen. */
        @JvmStatic
        fun showError(viewModel: MainDrawerViewModel, throwable: Throwable) = viewModel.handleError(throwable)
    }
}
