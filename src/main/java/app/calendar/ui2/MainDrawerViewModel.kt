package app.calendar.ui2

import androidx.lifecycle.viewModelScope
import app.account.sync.BaseComposePresenter
import app.calendar.data.RepositoryCallbacks
import com.velrobex.yunocalendar.revamp.ui.main.Main2Activity
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import kotlinx.coroutines.Dispatchers
import ads.AdsShowDecision
import com.velrobex.yunocalendar.R
import com.velrobex.yunocalendar.eventbus.SettingsScreenAdsButtonUiValues
import uihelpers.BirthdayValidator
import uitext.ResourceText
import app.home.HomeRoute
import app.home.Route
import com.velrobex.yunocalendar.revamp.data.remote.model.AccountSettings

/**
 * The main screen's view model (Main2Activity's): the drawer, the home tabs and their routes, and
 * the purchases and dialogs started from them. Its screen is its activityHolder.
 */
class MainDrawerViewModel(dataManager: RepositoryCallbacks) : BaseComposePresenter(dataManager), tasks.ErrorHandler {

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

    /**
     * A route's back button was tapped while its screen is on top: [navigateBack] takes the
     * screen off the navigation graph's back stack.
     */
    fun onDayClicked(navigateBack: () -> Unit) {
        navigateBack()
    }

    /** The screen, as the billing callbacks read it (the activityHolder). */
    val listener: Any?
        get() = activityHolder

    /**
     * Whether a consumed purchase is also deleted from the signed-in user's account on the server
     * (DeleteAllPurchasesCoroutine) before the purchases are read again; without a signed-in user
     * the screen only reloads its purchases.
     */
    fun shouldRefresh(): Boolean = shouldUploadOrderId()

    /** Stores that the unused-app-restriction warning was handled, so it is not shown again. */
    fun hideUnusedAppRestrictionWarning() {
        viewModelScope.launch(block = ShowRestrictionWarningJob(this, null) as suspend CoroutineScope.() -> Unit)
    }

    /** The home page's calendar card: the account's settings and this month (see HomePageFlows.kt). */
    @JvmField
    val calendarDataFlow = homeCalendarFlow(this)

    /** The home page's today card. */
    @JvmField
    val drawerUiState = homeStateFlow(this)

    /** Whether the reminders are on. */
    @JvmField
    val reminderDataState = homeReminderFlow(this)

    /** The home page's notes section. */
    @JvmField
    val almanacState = homeNotesFlow(this)

    /** The home page's birthdays section. */
    @JvmField
    val solarTermState = homeBirthdaysFlow(this)

    /** The home page's device events section. */
    @JvmField
    val yearActionState = homeEventsFlow(this)

    /** The home page's festivals section. */
    @JvmField
    val updateState = homeFestivalsFlow(this)

    /** The alert cards the home screen shows ([DrawerUiState]). */
    @JvmField
    val drawerUiStateFlow = MutableStateFlow(DrawerUiState())

    /** [drawerUiStateFlow], under the name the main screen's permission handler gives it. */
    @JvmField
    val uiState = drawerUiStateFlow

    /** Set by the home card whose button takes [HomeAlert.REFRESH] off the list. */
    @JvmField
    var isRefreshing = false

    /** Set when the data update card is cancelled: the update waits for a later start. */
    @JvmField
    var isFirstRunPending = false

    /** Takes every alert card off the home screen. */
    fun clearAlerts() {
        drawerUiStateFlow.update { it.copy(items = emptyList()) }
    }

    /** The account's settings as last read (the birthday picker's first day of the week). */
    @JvmField
    var accountSettings: AccountSettings? = null

    /** Reads the account's settings again into [accountSettings]. */
    fun refreshAccountSettings() {
        viewModelScope.launch { accountSettings = repository.getAccountSettings() }
    }

    /** The years tab: loading, its error, or the years with their month pages (see MainTabLoaders.kt). */
    @JvmField
    val yearActionPageState = MutableStateFlow<UiState2>(LoadingState2.instance)

    /** The schedules tab: this year's month pages, or none. */
    @JvmField
    val scheduleTabState = MutableStateFlow<Result>(EmptyResult.instance)

    /** Loads the years tab; a loaded one again only when [reload]. */
    fun loadYearActionPage(reload: Boolean) = loadYearActionPageOf(reload)

    /** Loads the schedules tab; a loaded one again only when [reload]. */
    fun loadAlmanacData(reload: Boolean) = loadAlmanacDataOf(reload)

    /** Set while a change waits to be shown; ProgressHideCoroutine clears it once the content is updated. */
    @JvmField
    val permissionFlow = MutableStateFlow(false)

    /** The data manager, under the name the interstitial and dialog coroutines give it. */
    val repositoryCallbacks: RepositoryCallbacks
        get() = dataManager

    /**
     * The settings screen's ads buttons (SettingsScreenAdsButtonUiValues), posted each time the
     * ads store's flag of the remove-ads purchase changes, which the purchases reaching this
     * screen set (removeAdsPurchaseCheck).
     */
    init {
        viewModelScope.launch {
            dataManager.adsConsentStore.getAdsSettings().collect { paid ->
                val context = repository.context
                val productName = app.billing.BillingFactory.getInstance(context).create().productDetailsMap?.get(skuRemoveAds)?.name
                SettingsScreenAdsButtonUiValues.post(paid, ads.AdsManager.getInstance(context).isPrivacyOptionsRequired(), productName)
            }
        }
    }

    /**
     * Whether ads may be shown, as the ads store decides from the user's consent, the purchase
     * that removes ads and an ads-free account.
     */
    suspend fun adsShowDecision(): AdsShowDecision = dataManager.adsConsentStore.getAdsShowDecision()

    /**
     * What follows the main screen's back press once any interstitial is out of the way
     * (InterstitialAdCoroutine): the user is asked to confirm leaving the app; confirming closes
     * the screen (HomeActionLambda kind 13), cancelling keeps it. Runs on the main thread, from
     * whichever thread it is called.
     */
    fun onWelcomeDismissed() {
        viewModelScope.launch(Dispatchers.Main) {
            val holder = activityHolder as ActivityHolder? ?: return@launch
            val appName = getString(R.string._app_name)
            BirthdayValidator.showConfirmDialog(
                holder,
                ResourceText(R.string.exit_message_title, arrayOf(appName)),
                ResourceText(R.string.exit_message, arrayOf(appName)),
                ResourceText(R.string.confirm),
                ResourceText(android.R.string.cancel),
                HomeActionLambda(this@MainDrawerViewModel, 13),
                PrivacyOptionsCallback.NOOP_1,
            )
        }
    }

    /** The home page's tab shown, as the tabs' navigation listener (TabNavigationListener) posts it. */
    @JvmField
    val tabFlow = MutableStateFlow<Route>(HomeRoute.HOME)

    /** Posts [route] as the home page's tab shown ([tabFlow]). */
    fun showMessage(route: Route) {
        tabFlow.value = route
    }

    /** The ads decision the screen last received: the remove-ads actions of the settings route read it. */
    fun getAdsDecision(): AdsShowDecision = getAdsShowDecision()

    /** Whether a user is signed in. */
    fun isSignedIn(): Boolean = repository.currentUser != null

    /**
     * The signed-in user's profile, once the restore-purchase action has read it from the web
     * service (LoadProfileTask); null before.
     */
    @JvmField
    var userProfile: com.velrobex.yunocalendar.revamp.data.remote.model.UserProfile? = null

    /**
     * A drawer entry was tapped (the drawer has closed): its page opens on the main screen, [host].
     * Today's details, this year's festivals and holidays, the almanac, the calendar display
     * settings, this year's notes, the birthdays, the reminder settings and the settings open on
     * the main screen's graph; the discover tab, the solar terms, the prayer times, the flight
     * search, the date calculator and the 2048 game as the home page and the activity open them.
     */
    fun onMenuItemClicked(item: settings.ui.PurchasedStateSaver) {
        val activity = host as? Main2Activity ?: return
        when (item) {
            settings.ui.PurchasedStateSaver.SETTINGS -> activity.openSettings()
            settings.ui.PurchasedStateSaver.PLANNER -> app.home.HomeActionHandler(this, 4).invoke()
            settings.ui.PurchasedStateSaver.FESTIVALS_N_HOLIDAYS -> activity.openAllFestivals()
            settings.ui.PurchasedStateSaver.CHINESE_CALENDAR -> activity.openAlmanac()
            settings.ui.PurchasedStateSaver.CALENDAR_OPTIONS -> activity.appNavigator.navController?.navigate(routes.Routes.calendarSettings.route)
            settings.ui.PurchasedStateSaver.NOTES -> app.home.HomeActionHandler(this, 0).invoke()
            settings.ui.PurchasedStateSaver.BIRTHDAYS -> app.home.HomeActionHandler(this, 1).invoke()
            settings.ui.PurchasedStateSaver.REMINDERS -> activity.handleBirthdayAction()
            settings.ui.PurchasedStateSaver.DISCOVER -> app.home.HomeActionHandler(this, 11).invoke()
            settings.ui.PurchasedStateSaver.SOLAR_TERMS -> activity.openSolarTerms()
            settings.ui.PurchasedStateSaver.PRAYER_TIMES -> activity.requestLocationPermission(MainActivityActions(activity, 1))
            settings.ui.PurchasedStateSaver.FLIGHT_SEARCH -> activity.openFlightSearch()
            settings.ui.PurchasedStateSaver.DATE_CALCULATOR -> activity.openDateCalculator()
            settings.ui.PurchasedStateSaver.GAME_2048 -> activity.openGame()
            settings.ui.PurchasedStateSaver.DIVIDER, settings.ui.PurchasedStateSaver.CATEGORY_HEADER -> {}
        }
    }

    companion object {
        /** Shows [throwable] on [viewModel]'s screen. */
        @JvmStatic
        fun showError(viewModel: MainDrawerViewModel, throwable: Throwable) = viewModel.handleError(throwable)
    }
}
