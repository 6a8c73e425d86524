package com.velrobex.yunocalendar.revamp.ui.main

import ads.helper.AdsUiHelper
import ads.AdsManager
import android.content.Context
import android.os.Bundle
import app.billing.BillingFactory
import app.billing.BillingManager2
import iap.PurchaseCallback
import android.content.Intent
import android.net.Uri
import android.provider.Settings
import android.Manifest
import android.widget.LinearLayout
import app.calendar.ui2.MainActivityAction
import android.widget.NumberPicker
import androidx.activity.result.contract.ActivityResultContracts
import androidx.activity.viewModels
import androidx.appcompat.app.AlertDialog
import androidx.compose.material3.DrawerState
import androidx.compose.material3.DrawerValue
import androidx.compose.runtime.Composable
import androidx.compose.material3.MaterialTheme
import androidx.compose.foundation.isSystemInDarkTheme
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import ui.theme.AppTheme
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.rememberCoroutineScope
import app.calendar.ui2.DrawerToggleAction
import shared.ScreenArgs
import java.util.Calendar
import androidx.compose.ui.platform.AndroidUiDispatcher
import androidx.compose.ui.res.stringResource
import app.calendar.ui.renderMainScreen
import datastore.SharedPreferencesDataStore
import app.home.HomeActionHandler
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import app.calendar.ui2.ActivityHolder
import android.content.pm.PackageManager
import androidx.core.content.ContextCompat
import androidx.lifecycle.viewModelScope
import app.calendar.ui2.BackupToUriCoroutine
import app.calendar.ui2.RestoreFromUriCoroutine
import routes.Routes
import scheduler.HandlerScheduler
import app.account.datepicker.DatePickerDialogs
import app.account.ui.AppLocale
import app.calendar.callbacks.DateSelectedLambda
import app.calendar.prefs.UserPreferences
import app.calendar.ui2.DismissLambda
import app.calendar.util.ErrorLogger
import auth.AuthListener
import com.velrobex.auth.YunoUser
import kotlinx.datetime.LocalDate
import azan.AzanDialogFragment
import calendarscreen.CalendarViewModel
import uitext.UiText
import uitext.ResourceText
import app.calendar.ui2.MainDrawerViewModel
import app.calendar.ui2.MainNavigationState
import app.di.AppViewModelFactory
import app.navigation.AppNavigator
import dialog.DialogActions
import com.velrobex.yunocalendar.R
import com.velrobex.yunocalendar.revamp.ui.base.YunoCalendarIapBaseComposeActivity
import com.velrobex.yunolibrary.ui.base.BaseComposeActivity
import kotlinx.coroutines.launch
import ui.ads.BirthdayEditHost
import java.text.DateFormatSymbols
import java.util.Locale

/**
 * The main screen: hosts [MainDrawerViewModel] and, through it, the screens of the main
 * navigation graph, which name themselves here ([screenName]) for analytics.
 */
class Main2Activity : YunoCalendarIapBaseComposeActivity<MainDrawerViewModel>(), ActivityHolder, main.MainNavigator {

    val drawerViewModel: MainDrawerViewModel by viewModels()

    override val defaultViewModelProviderFactory: ViewModelProvider.Factory
        get() = AppViewModelFactory

    @JvmField
    var screenName: String = "Home Screen"

    override fun getViewModel(): MainDrawerViewModel = drawerViewModel

    /** The screen's name for analytics, as the route view models (AccountViewModel) set it. */
    var phraseScreenName: String
        get() = screenName
        set(value) {
            screenName = value
        }

    fun showToast(messageResId: Int) = BaseComposeActivity.showToast(this, messageResId)

    /** Opens the sign-in screen (Google, or email and password with the sign-up), as the account screen's sign-in button asks. */
    fun signIn() {
        startActivity(Intent(this, com.velrobex.yunocalendar.revamp.ui.login.LoginActivity::class.java))
    }

    override fun getScreenName(): String = screenName

    override fun getBannerAdUnitId(): String = ""

    override fun getInterstitialAdUnitId(): String = ""

    override fun dismissProgress() = hideLoadingDialog()

    /**
     * The main screen (StringUtils.renderMainScreen) in the app's theme (AppTheme): the drawer (the
     * signed-in user's header or the sign-in header, and its entries), the top bar with the menu
     * and settings buttons, and the calendar's graph with the home page.
     */
    @Composable
    override fun Content(viewModel: BirthdayEditHost) {
        val user by drawerViewModel.userHolder.collectAsState()
        // The drawer's moves run in the composition's scope, which has the frame clock they animate by.
        val scope = rememberCoroutineScope()
        val windowSizeClass = Fb.j_2(resources.configuration.screenWidthDp)
        // The first commit's theme (ui.theme.AppTheme.defaultTheme): ThemeColors' dark scheme when the system is in dark
        // mode, the light one otherwise.
        val dark = isSystemInDarkTheme()
        val content: @Composable () -> Unit = {
            renderMainScreen(
                drawerViewModel,
                drawerState,
                drawerState,
                isDrawerOpen,
                windowSizeClass.isCompact,
                windowSizeClass,
                { DrawerToggleAction(drawerViewModel, scope, drawerState).invoke() },
                { HomeActionHandler(drawerViewModel, 4).invoke() },
                { month: Any? -> (month as? Calendar)?.let { navigateToMonth(it.get(Calendar.YEAR), it.get(Calendar.MONTH) + 1) } },
                { year: Any? -> (year as? Int)?.let { appNavigator.navController?.navigate(Routes.year.route + "/" + it) } },
                { date: Any? -> (date as? Calendar)?.let { onDateSelected(it.get(Calendar.YEAR), it.get(Calendar.MONTH) + 1, it.get(Calendar.DAY_OF_MONTH)) } },
                { year: Any?, month: Any? -> if (year is Int && month is Int) onYearMonthSelected(year, month) },
                { _: Any? -> appNavigator.navController?.popBackStack() },
                { _: Any? -> refresh() },
                { openSettings() },
                { day: Any? -> (day as? Calendar)?.let { openDay(it.get(Calendar.YEAR), it.get(Calendar.MONTH) + 1, it.get(Calendar.DAY_OF_MONTH)) } },
                screenArgs(MaterialTheme.colorScheme),
                emptyList<Any?>(),
                user as YunoUser?,
                AppLocale.default,
                stringResource(R.string.toolbar_app_name),
                { DrawerToggleAction(drawerState, scope, drawerViewModel).invoke() },
            )
        }
        @Suppress("UNCHECKED_CAST")
        AppTheme.defaultTheme(dark, content as Function2<Composer, Int, Unit>, currentComposer, 0, 0)
    }

    /** The colours that the main screen's graph hands its routes, kept while the scheme stays. */
    private var routeScreenArgs: ScreenArgs? = null

    private fun screenArgs(colors: androidx.compose.material3.ColorScheme): ScreenArgs =
        routeScreenArgs?.takeIf { it.colorScheme == colors } ?: ScreenArgs(colors).also { routeScreenArgs = it }

    /** The data stores that the main screen's graph hands its routes: the app settings and the other preferences. */
    val routeDataStores by lazy {
        val component = (application as com.velrobex.yunocalendar.YunoCalendarApplication).component
        SharedPreferencesDataStore(component.appSettingsDataStore) to SharedPreferencesDataStore(component.otherSharedPreferencesDataStore)
    }

    /** Opens the signed-in user's profile: the account page (AccountScreenUi.AccountScreen, on the main graph's about route). */
    fun openProfile() {
        navigationState.navController?.navigate(Routes.about.route)
    }

    /** The drawer's almanac, at today (yyyyMMdd). */
    fun openAlmanac() {
        analytics.Analytics.logScreen(this, "Almanac Screen", null)
        val intent = Intent(this, com.velrobex.yunocalendar.revamp.ui.almanac.AlmanacActivity::class.java)
        intent.putExtra("date", java.text.SimpleDateFormat("yyyyMMdd").format(java.util.Date()))
        startActivity(intent)
    }

    /** The drawer's solar terms, of this year. */
    fun openSolarTerms() {
        analytics.Analytics.logScreen(this, "Solar Terms Screen", null)
        val intent = Intent(this, com.velrobex.yunocalendar.revamp.ui.solarterm.SolarTermsActivity::class.java)
        intent.putExtra("year", java.util.Calendar.getInstance().get(java.util.Calendar.YEAR))
        startActivity(intent)
    }

    /** The drawer's flight search. */
    fun openFlightSearch() {
        analytics.Analytics.logScreen(this, "Flight Search Screen", null)
        val intent = Intent(this, com.velrobex.yunocalendar.revamp.ui.flightsearch.FlightSearchActivity::class.java)
        intent.putExtra("IS_FROM_INTERACTIVE_CALENDAR_SCREEN", false)
        startActivity(intent)
    }

    /** The drawer's date calculator, its weeks starting on the account's first day of the week. */
    fun openDateCalculator() {
        lifecycleScope.launch {
            val settings = (drawerViewModel.callbacks as app.calendar.data.CalendarRepository).getAccountSettings()
            analytics.Analytics.logScreen(this@Main2Activity, "Calculate Duration Screen", null)
            val intent = Intent(this@Main2Activity, com.velrobex.yunocalendar.datecalculator.activities.CalculateDurationActivity::class.java)
            intent.putExtra("firstDayOfWeek", settings.calendarFirstDayOfWeek)
            startActivity(intent)
        }
    }

    /** The drawer's 2048 game. */
    fun openGame() {
        analytics.Analytics.logScreen(this, "Game Screen (2048)", null)
        startActivity(Intent(this, com.velrobex.a2048.activity.Play2048Activity::class.java))
    }

    /** A purchase was made while nobody is signed in, so it could not go to an account. */
    fun onPurchaseNotSubmitted() {
        showMessageDialog(getString(R.string.dob_sign_in_title), getString(R.string.sign_in))
    }

    /** Loads the screen's data again, after the session has changed. */
    fun refresh() {
        drawerViewModel.pendingReload = true
        drawerViewModel.reloadData()
    }

    /** The main screen's navigation; its controller is set while the screen's NavHost is composed. */
    val navigationState = MainNavigationState()

    /** The app's navigation to the calendar's screens; its controller is the screen's NavHost's. */
    val appNavigator = AppNavigator()

    /** Opens the notes screen. */
    val notesLauncher = NotesLauncher(appNavigator)

    /** Shows the details of the day [day] of [month] (1 to 12) of [year]. */
    fun openDay(year: Int, month: Int, day: Int) = appNavigator.navigateToCalendarCell(year, month, day)

    /** Shows the details of a day of the calendar that was tapped (the month detail route). */
    fun showDate(year: Int, month: Int, day: Int) = openDay(year, month, day)

    /** Shows the month [month] (1 to 12) of [year]. */
    fun openMonth(year: Int, month: Int) = navigateToMonth(year, month)

    /** Shows the birthdays. */
    fun openBirthdays() = appNavigator.navigateToBirthdayScreen(null)

    /** What to run once the calendar permission asked for is answered. */
    private var calendarPermissionActions: DialogActions? = null

    /**
     * Asks for access to the device's calendars (or, for the azan dialog, its location): the actions
     * waiting for it get its answer; without any, once granted, the calendar screen reads them.
     */
    private val calendarPermissionLauncher = registerForActivityResult(ActivityResultContracts.RequestPermission()) { granted ->
        val actions = calendarPermissionActions
        calendarPermissionActions = null
        when {
            actions == null -> if (granted) calendarViewModel.onCalendarAccessGranted()
            granted -> actions.dismiss()
            else -> actions.onAccept()
        }
    }

    /** Asks for the calendar permission; [actions] gets dismiss when granted, onAccept when refused. */
    fun requestCalendarPermission(actions: DialogActions) {
        calendarPermissionActions = actions
        calendarPermissionLauncher.launch(Manifest.permission.READ_CALENDAR)
    }

    /** Asks for the device's location (the azan dialog's place); [actions] gets dismiss when granted, onAccept when refused. */
    fun requestLocationPermission(actions: DialogActions) {
        calendarPermissionActions = actions
        calendarPermissionLauncher.launch(Manifest.permission.ACCESS_FINE_LOCATION)
    }

    /** The main screen's drawer. */
    val drawerState = DrawerState(DrawerValue.Closed)

    /** Opens the system settings of the app's unused-app restrictions; their result is not used. */
    @JvmField
    val unusedAppRestrictionsLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {}

    /** Starts the app the user picked to send the feedback that goes with a rating; its result is not used. */
    @JvmField
    val feedbackMetadata = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {}

    fun getMainViewModel(): MainDrawerViewModel = drawerViewModel

    /** The screen's ads: their consent store and what they show. */
    val adsUiHelper: AdsUiHelper
        get() = getAdsHelper()

    fun openDrawer() {
        // The drawer animates by the frame clock of the UI dispatcher.
        lifecycleScope.launch(AndroidUiDispatcher.Main) { drawerState.open() }
    }

    /**
     * The side the menu button last sent the drawer to (true: open), as [toggleDrawer] stores it
     * when the button moves the drawer (DrawerToggleAction kind 1).
     */
    var isDrawerOpen = false

    /** The menu button was pressed: the drawer goes to its other side, which is stored. */
    fun toggleDrawer() {
        isDrawerOpen = !drawerState.isOpen
    }

    /** What waits for the interstitial shown on leaving to close; none while no ad is shown. */
    var pendingAdAction: (() -> Unit)? = null

    /** Whether the screen's interstitial has loaded, so that it can be shown. */
    fun shouldShowInterstitialAd(): Boolean = adsUiHelper.interstitialAd?.isLoaded == true

    /** Shows the month [month] (1 to 12) of [year]. */
    fun navigateToMonth(year: Int, month: Int) = navigationState.navigateToMonth(year, month)

    fun scrollToMonth(year: Int, month: Int) = navigateToMonth(year, month)

    /** The year-month picker's choice; [month] counts from 0. */
    fun onYearMonthSelected(year: Int, month: Int) = navigateToMonth(year, month + 1)

    /** The holiday page loaded the app's region (its loadRegion): its name is shown. */
    fun onRegionLoaded(region: com.velrobex.yunocalendar.model.Region) = showMessageDialog(region.getName(this), "")

    /** A day of the calendar was tapped: its month is shown with the day selected. */
    fun onDateSelected(year: Int, month: Int, day: Int) = navigationState.navigateTo(year, month, day)

    /** Moves the screen to a day of the calendar. */
    fun getDateNavigator(): MainNavigationState = navigationState

    /**
     * Lets the user pick one of [years] and a month (counting from 0, named in the language of
     * [localeCode]), starting at [year] and [month]; [onPicked] gets the choice.
     */
    fun showYearMonthPicker(years: IntArray, localeCode: String, year: Int, month: Int, onPicked: (Int, Int) -> Unit) {
        if (years.isEmpty()) return
        val yearPicker = NumberPicker(this).apply {
            minValue = years.first()
            maxValue = years.last()
            value = year.coerceIn(years.first(), years.last())
            wrapSelectorWheel = false
        }
        val monthPicker = NumberPicker(this).apply {
            minValue = 0
            maxValue = 11
            displayedValues = DateFormatSymbols(Locale.forLanguageTag(localeCode)).months.copyOf(12)
            value = month.coerceIn(0, 11)
        }
        val pickers = LinearLayout(this).apply {
            orientation = LinearLayout.HORIZONTAL
            addView(monthPicker)
            addView(yearPicker)
        }
        AlertDialog.Builder(this)
            .setView(pickers)
            .setPositiveButton(android.R.string.ok) { _, _ -> onPicked(yearPicker.value, monthPicker.value) }
            .setNegativeButton(android.R.string.cancel, null)
            .show()
    }

    /** A purchase went through: the premium state is read again. */
    fun onPurchaseSucceeded() {
        hideLoading()
        drawerViewModel.refresh()
    }

    /** The purchase flow ended without a purchase. */
    fun onPurchaseFlowFinished() {
        hideLoading()
    }

    /** The purchase's order id reached the account. */
    fun onOrderIdUpdated() {
        drawerViewModel.refresh()
    }

    /** Whether [activity]'s view model still has a reload of the account's data to run. */
    fun hasPendingWork(activity: Main2Activity): Boolean = activity.drawerViewModel.pendingReload

    /** The calendar screen's view model, which reads the device's calendars. */
    val calendarViewModel: CalendarViewModel by viewModels()

    /** The azan dialog last shown, null when it could not be shown. */
    @JvmField
    var azanDialog: AzanDialogFragment? = null

    /** Set once the calendar screen has been told that calendar access was granted. */
    @JvmField
    var calendarAccessHandled = false

    /** Whether the screen waits for the answer to a permission request. */
    var awaitingPermission = false

    /** A message dialog with [title] and [message] (a more-info entry with no page to open). */
    fun showMessageDialog(title: UiText, message: UiText) = showMessageDialog(title.asString(this), message.asString(this))

    /** Shows the installed [version] under [title]. */
    fun showVersionInfo(title: String, version: String?) = showMessageDialog(title, version.orEmpty())

    /** Closes the dialog the screen shows, before another one is shown. */
    fun resetDialogState() = dismissAlertDialog()

    /** A dialog with two choices: [onPositive] and [onNegative] run on their buttons. */
    fun showChoiceDialog(
        title: UiText?,
        subtitle: UiText?,
        message: UiText?,
        positiveText: UiText,
        negativeText: UiText?,
        onPositive: (() -> Any?)?,
        onNegative: (() -> Any?)?,
        cancelable: Boolean,
    ) = showDialog(title, subtitle, message, positiveText, negativeText, onPositive, onNegative, cancelable)

    /** Reports [message] under [category] to the app's analytics. */
    fun reportFeedback(category: String, message: String) = trackEvent(category, message)

    fun getContext(): Context = this

    /**
     * Opens the app's reminder settings page (the graph's reminder settings route): the notes
     * page's "Reminder Settings" button (HomeActionLambda kinds 18 and 20).
     */
    fun openAppSettings() {
        appNavigator.navController?.navigate(Routes.reminderSettings.route)
    }

    /** Opens the system settings page of this app (the reminder settings page's settings button). */
    fun openSystemAppSettings() {
        startActivity(Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, Uri.fromParts("package", packageName, null)))
    }

    /** Opens the settings of the app's unused-app restrictions, as the warning's Settings button does. */
    fun openAppRestrictionSettings() {
        MainActivityAction(this, 4).invoke()
    }

    /** Whether a user is signed in on [activity]'s account. */
    fun isSignedIn(activity: Main2Activity): Boolean = activity.drawerViewModel.shouldUploadOrderId()

    /** Opens a screen of the main screen's graph, with an optional message for it. */
    fun interface ScreenLauncher {
        fun launch(message: String?)
    }

    /** Opens the settings screen (the settings route, see AppNavigator.navigateToSettings). */
    private val settingsLauncher = ScreenLauncher { appNavigator.navigateToSettings(it) }

    fun getSettingsLauncher(): ScreenLauncher = settingsLauncher

    /** Goes back from the screen shown, or leaves the main screen when it is the first one. */
    fun navigateUp() {
        if (appNavigator.navController?.navigateUp() != true) finish()
    }

    /** The home settings screen's back action. */
    fun onAlertActionClicked() = navigateUp()

    /** The loading shown for a change is hidden and, with [reload], the screen's data read again. */
    fun updateContent(reload: Boolean) {
        hideLoading()
        if (reload) drawerViewModel.refresh()
    }

    /** The application's context. */
    fun getAppContext(): Context = applicationContext

    /** Receives the user of a sign-in started here: the screen's data is read again for the new session. */
    @JvmField
    val authListener = object : AuthListener {
        override fun onError(error: String) = showMessage("", error)

        override fun onUserLoaded(user: YunoUser) = refresh()
    }

    /**
     * Lets the signed-in user pick their birthday, the weeks starting on [firstDayOfWeek]: between
     * 1 January 1900 and today, from the stored birthday or 1 January 1980. The date picked goes to
     * the account ([DateSelectedLambda]); when the screen can no longer show a dialog, the loading
     * is hidden and the account's settings read again.
     */
    fun showBirthdayPicker(firstDayOfWeek: Int) {
        if (supportFragmentManager.isStateSaved) {
            hideLoading()
            drawerViewModel.refreshAccountSettings()
            return
        }
        val saved = UserPreferences.getBirthday(this)
        DatePickerDialogs.show(
            supportFragmentManager,
            AppLocale.default,
            firstDayOfWeek,
            if (saved != null) ErrorLogger.fromEpochMillis(saved.time) else LocalDate(1980, 1, 1),
            LocalDate(1900, 1, 1),
            ErrorLogger.today(LocalDate.Companion),
            DateSelectedLambda(this, 1),
            DismissLambda(this, 0),
        )
    }

    /** Opens the device calendar's events; when that screen closes, the screen's data is read again. */
    @JvmField
    val allEventsLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { refresh() }

    /** Lets the user choose the backup file of the notes and birthdays, which are then written to it. */
    @JvmField
    val exportNotesLauncher = registerForActivityResult(ActivityResultContracts.CreateDocument("application/json")) { uri ->
        if (uri != null) {
            showLoading()
            drawerViewModel.viewModelScope.launch { BackupToUriCoroutine(drawerViewModel, uri)() }
        }
    }

    /**
     * Opens the document picker it is handed (the settings page's restore row); the backup file of
     * the notes and birthdays picked is restored from.
     */
    @JvmField
    val restoreLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
        val uri = result.data?.data
        if (result.resultCode == RESULT_OK && uri != null) {
            showLoading()
            drawerViewModel.viewModelScope.launch { RestoreFromUriCoroutine(drawerViewModel, uri)() }
        }
    }

    /** Sends the feedback mail (the settings screen's Feedback) through the app the user picks. */
    @JvmField
    val feedbackLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { }

    /**
     * Shows the festivals and holidays of this year (the graph's "year_date/{year}" route, whose
     * page is the holiday screen, RegionNames.RegionScreen with HolidayViewModel).
     */
    fun openAllFestivals() {
        appNavigator.navController?.navigate(Routes.yearDate.route + "/" + java.util.Calendar.getInstance().get(java.util.Calendar.YEAR))
    }

    /** The calendar screen's request to show the device's events: access to the calendars is asked for. */
    fun handleCalendarAction() {
        if (ContextCompat.checkSelfPermission(this, Manifest.permission.READ_CALENDAR) == PackageManager.PERMISSION_GRANTED) {
            calendarViewModel.onCalendarAccessGranted()
        } else {
            calendarPermissionLauncher.launch(Manifest.permission.READ_CALENDAR)
        }
    }

    /** The birthday screen's reminder prompt: the reminder settings open. */
    fun handleBirthdayAction() {
        appNavigator.navController?.navigate(Routes.reminderSettings.route)
    }

    /** A list to choose from under [title]; [onSelected] gets the position chosen. */
    fun showChoiceDialog(title: UiText, items: List<UiText>, onSelected: (Int) -> Any?) = showSelectionDialog(title, items, onSelected)

    /** Posts work to the main thread (see mainThreadPoster). */
    fun getHolder(): HandlerScheduler = mainThreadPoster()

    /** The in-app product that removes the ads (set on create): the drawer's remove-ads entry buys it. */
    @JvmField
    var removeAdsProductId: String? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        removeAdsProductId = getString(R.string.sku_remove_ads)
        super.onCreate(savedInstanceState)
        startBilling()
    }

    /**
     * Connects billing for the remove-ads product: the view model learns the product id (its
     * purchase turns the ads off, app.iap.ads.removeAdsPurchaseCheck), and the app's purchase
     * manager listens to the billing client, whose purchases the screen follows while started
     * (BaseIapAdsComposeActivity).
     */
    private fun startBilling() {
        val productId = removeAdsProductId ?: return
        drawerViewModel.skuRemoveAds = productId
        val billing = BillingManager2.Companion.getInstance()
        if (billing.inAppSkuList == null) {
            billing.inAppSkuList = listOf(productId)
            billing.subscriptionSkuList = emptyList()
        }
        val purchaseManager = BillingFactory.getInstance(this).create()
        billing.initialize(this, purchaseManager, purchaseManager.restoringHistory)
        billing.billingClient?.initBillingClient()
    }

    /** Buys the remove-ads product; [callback] hears how the purchase ends. */
    fun launchRemoveAdsPurchase(callback: PurchaseCallback) {
        val productId = removeAdsProductId ?: return
        BillingFactory.getInstance(this).create().launchPurchase(this, productId, callback)
    }

    /**
     * Shows the ads consent's privacy options form (the settings route's privacy options button);
     * [onDone] runs once it is closed. The flags and numbers the route passes (true, false, 1, 5)
     * say how the form is shown; the consent stand-in (UMP is not served here) shows a plain one.
     */
    fun showPrivacyOptions(forceShow: Boolean, reloadAds: Boolean, source: Int, flags: Int, onDone: () -> Any?) {
        AdsManager.getInstance(this).showPrivacyOptionsForm(this) { onDone() }
    }

    /** Opens the settings screen (the settings route). */
    fun openSettings() = settingsLauncher.launch(null)

    /** The app's contact, under the title [titleRes]: the support address (the settings page's Contact us). */
    fun showInfo(titleRes: Int) = showMessageDialog(getString(titleRes), getString(R.string.support_email))

    /** Opens the account page (the graph's about route), as the settings page's account header asks. */
    fun showSettingsSheet() {
        navigationState.navController?.navigate(Routes.about.route)
    }

    /** Opens the referral page, where inviting friends earns ad-free days (the graph's theme route). */
    fun showSettingsMenu() {
        navigationState.navController?.navigate(Routes.theme.route)
    }

    /** The log out question: its yes runs [onFirst], its cancel [onSecond]. */
    fun showChoiceDialog(onFirst: () -> Any?, onSecond: () -> Any?) = showChoiceDialog(
        ResourceText(R.string.logout), null, ResourceText(R.string.dialog_message_logout), ResourceText(R.string.yes),
        ResourceText(R.string.cancel), onFirst, onSecond, true,
    )

    /**
     * A date picker in [locale], weeks starting on [firstDayOfWeek], on [selected] and bounded by
     * [start] and [end]; [onPicked] gets the date picked (the settings page's, the notes screen's and
     * the day's notes' go-to-date).
     */
    fun showDatePicker(locale: Locale, firstDayOfWeek: Int, selected: LocalDate, start: LocalDate, end: LocalDate, onPicked: (LocalDate) -> Any?) =
        DatePickerDialogs.show(supportFragmentManager, locale, firstDayOfWeek, selected, start, end, onPicked, null)

    companion object {
        /** Read by Java callers before they use the class; it has no other use. */
        const val initialValue = 0
    }
}
