/*
 * Holds the main screen's state and turns user actions into state changes, navigation or activity
 * launches. Flows from DataManager, such as the region-keyed holiday lists, the selected calendars
 * and the user profile, are turned into StateFlows in viewModelScope with stateIn, and private
 * MutableStateFlows hold the screen flags that the methods below write. Year pages come from
 * combining the selected year with the year actions, so changing the year or bumping the reload
 * counter derives them again. Errors, dialogs and drawer actions reach the screen through
 * uiNavigator, which the drawer handler casts to Main2Activity. loadInitialState gathers its
 * checks first and then writes them into the UI state in a single copy.
 */
package com.velrobex.yunocalendar.revamp.ui.main

import analytics.AnalyticsLogger
import android.content.Intent
import android.text.TextUtils
import androidx.lifecycle.viewModelScope
import com.noelchew.singaporecalendar.R
import com.velrobex.a2048.activity.Play2048Activity
import com.velrobex.yunocalendar.datecalculator.activities.CalculateDurationActivity
import com.velrobex.yunocalendar.eventbus.ShowLoginStateEvent
import com.velrobex.yunocalendar.eventbus.UpdateDrawerHeaderEvent
import com.velrobex.yunocalendar.revamp.data.remote.MyClientRequestException
import com.velrobex.yunocalendar.revamp.data.remote.model.AccountSettings
import com.velrobex.yunocalendar.revamp.data.remote.model.AuthenticationThrowable
import com.velrobex.yunocalendar.revamp.data.remote.model.NetworkConnectionException
import com.velrobex.yunocalendar.revamp.data.remote.model.UserProfile
import com.velrobex.yunocalendar.revamp.data.remote.model.YunoCalendarThrowable
import com.velrobex.yunocalendar.revamp.data.remote.model.exception.AuthorisationException
import com.velrobex.yunocalendar.revamp.ui.almanac.AlmanacActivity
import com.velrobex.yunocalendar.revamp.ui.flightsearch.FlightSearchActivity
import com.velrobex.yunocalendar.revamp.ui.solarterm.SolarTermsActivity
import data.DataManager
import data.Resource
import dateconverter.DateConverterDialog
import dialogs.DatePickerHelper
import drawer.DrawerMenuItem
import helpers.ActivityHelpers
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.mapLatest
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import logging.AppLogger
import mainscreen.BirthdayBannerHidden
import mainscreen.BirthdayBannerState
import mainscreen.BirthdayBannerVisible
import mainscreen.DiscoverContentIdle
import mainscreen.DiscoverContentState
import mainscreen.DrawerHeaderIdle
import mainscreen.DrawerHeaderLoading
import mainscreen.DrawerHeaderState
import mainscreen.Main2Navigator
import mainscreen.Main2UiState
import mainscreen.YearActionPageLoaded
import mainscreen.YearActionPageLoading
import mainscreen.YearActionPageState
import mainscreen.YearPageLoaded
import mainscreen.YearPageLoading
import mainscreen.YearPageState
import navigation.NavControllerNavigator
import org.greenrobot.eventbus.EventBus
import prefs.PrefsUtils
import routing.ScreenDestination
import sharing.SharingDefaults
import tabs.CalendarsTab
import tabs.DiscoverTab
import tabs.HomeTab
import tabs.MainTab
import tabs.MoreInfoTab
import text.RawText
import text.StringResourceText
import text.UiText
import utils.AppUtils
import viewmodel.ViewModelBase
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date

/**
 * The opt-in is needed because flatMapLatest and mapLatest, used by the flows below, are marked as
 * experimental coroutine API.
 */
@OptIn(ExperimentalCoroutinesApi::class)
class Main2ViewModel(
    navControllerNavigator: NavControllerNavigator,
    dataManager: DataManager,
) : ViewModelBase<DataManager, Main2Navigator>(dataManager) {

    /**
     * Holds the job from the last onYearSelected call, which cancels it before it starts a new
     * one.
     */
    var loadJob: Job? = null
    var userProfile: UserProfile? = null
    /**
     * Drawer items 7 and 8 read calendarFirstDayOfWeek from here and do nothing at all while this
     * is null.
     */
    var accountSettings: AccountSettings? = null

    var isLoggedIn: Boolean = false
    var isSyncing: Boolean = false

    /**
     * Read only by shouldUpdateCalendarData, which returns false at once while this is true.
     */
    var isFirstTimeChecked: Boolean = false
    val navigator: NavControllerNavigator = navControllerNavigator

    /**
     * The arguments are positional: the flags start false, the today date string starts empty, one
     * pair holds two nulls, and region and locale are read once from dataManager at construction.
     * After that the state changes only through the copy calls in the methods below.
     */
    private val _uiState = MutableStateFlow(
        Main2UiState(
            false, false, false, null, false, false, false, false, false, false, false, "",
            Pair(null, null), false, dataManager.getRegionCode(), dataManager.getLocale(), false,
        )
    )
    val uiState: StateFlow<Main2UiState> = _uiState.asStateFlow()

    private val _userProfileRefresh = MutableStateFlow(false)
    /**
     * This is not shared with stateIn, so each collector starts its own collection of
     * getSelectedCalendars. mapLatest drops a pending mapping when a newer list arrives.
     */
    val hasSelectedCalendars = dataManager.getSelectedCalendars()
        .mapLatest { calendars -> calendars.isNotEmpty() }
    /**
     * The refresh flag is passed to getUserProfile, and flatMapLatest cancels the previous profile
     * flow whenever the flag changes. A StateFlow emits only when its value changes, so setting
     * the same value again does not restart the flow.
     */
    val userProfileState = _userProfileRefresh.asStateFlow()
        .flatMapLatest { refresh -> dataManager.getUserProfile(refresh) }
        .stateIn(viewModelScope, SharingDefaults.WHILE_SUBSCRIBED, Pair(null, Resource(3, null, null)))

    private val _holidaysRefresh = MutableStateFlow(false)
    /**
     * Each new value of the refresh flag subscribes to observeRegion again. distinctUntilChanged
     * stops a repeated region from restarting getHolidays, and the list stays empty until the
     * first emission.
     */
    val holidays = _holidaysRefresh.asStateFlow()
        .flatMapLatest { dataManager.observeRegion() }
        .distinctUntilChanged()
        .flatMapLatest { region -> dataManager.getHolidays(region) }
        .stateIn(viewModelScope, SharingDefaults.WHILE_SUBSCRIBED, emptyList())

    private val _longWeekendsRefresh = MutableStateFlow(false)
    /**
     * Long weekends use the same pattern: a region change restarts getLongWeekends for that
     * region.
     */
    val longWeekends = _longWeekendsRefresh.asStateFlow()
        .flatMapLatest { dataManager.observeRegion() }
        .distinctUntilChanged()
        .flatMapLatest { region -> dataManager.getLongWeekends(region) }
        .stateIn(viewModelScope, SharingDefaults.WHILE_SUBSCRIBED, emptyList())

    /**
     * setSchoolHolidaysVisible sets this flag to true. After the first call the value stays true,
     * so later calls do not restart the school-holiday chain.
     */
    private val _schoolHolidaysRefresh = MutableStateFlow(false)
    val schoolHolidays = _schoolHolidaysRefresh.asStateFlow()
        .flatMapLatest { dataManager.observeRegion() }
        .distinctUntilChanged()
        .flatMapLatest { region -> dataManager.getSchoolHolidays(region) }
        .stateIn(viewModelScope, SharingDefaults.WHILE_SUBSCRIBED, emptyList())

    private val _observancesRefresh = MutableStateFlow(false)
    /**
     * Observances use the same pattern: a region change restarts getObservances.
     */
    val observances = _observancesRefresh.asStateFlow()
        .flatMapLatest { dataManager.observeRegion() }
        .distinctUntilChanged()
        .flatMapLatest { region -> dataManager.getObservances(region) }
        .stateIn(viewModelScope, SharingDefaults.WHILE_SUBSCRIBED, emptyList())

    /**
     * The year starts at 0 until displayYearActionPage or onYearSelected sets it. Because
     * yearActions starts with an empty list, a collector of yearPageState sees YearPageLoaded(0,
     * emptyList()) before any year has been chosen.
     */
    private val _selectedYear = MutableStateFlow(0)
    val selectedYear = _selectedYear.asStateFlow()
    /**
     * Only the changes of this counter matter, because combine discards its value. Each increment
     * emits the current calendars again and so starts a new getYearActions subscription.
     */
    private val _yearReloadCount = MutableStateFlow(0)
    val yearReloadCount = _yearReloadCount.asStateFlow()

    /**
     * For example, when the counter goes from 0 to 1, combine emits the same calendar list again,
     * and flatMapLatest cancels the running getYearActions flow and starts a new one.
     */
    val yearActions = combine(yearReloadCount, dataManager.getSelectedCalendars()) { _, calendars -> calendars }
        .flatMapLatest { calendars -> dataManager.getYearActions(calendars) }
        .stateIn(viewModelScope, SharingDefaults.WHILE_SUBSCRIBED, emptyList())

    /**
     * Every change to the year or to the actions produces a new YearPageLoaded. YearPageLoading is
     * seen only before the first combined value.
     */
    val yearPageState: StateFlow<YearPageState> = combine(selectedYear, yearActions) { year, actions -> Pair(year, actions) }
        .mapLatest { (year, actions) -> YearPageLoaded(year, actions) }
        .stateIn(viewModelScope, SharingDefaults.WHILE_SUBSCRIBED, YearPageLoading)

    /**
     * YearActionPageLoading stays the value until the first combined emission, and
     * displayYearActionPage checks for it to decide whether to reload.
     */
    val yearActionPageState: StateFlow<YearActionPageState> =
        combine(MutableStateFlow(true).asStateFlow(), selectedYear, yearActions) { isEnabled, year, actions ->
            Triple(isEnabled, year, actions)
        }
            .mapLatest { (isEnabled, year, actions) ->
                if (isEnabled) YearActionPageLoaded(year, actions) else YearActionPageLoading
            }
            .stateIn(viewModelScope, SharingDefaults.WHILE_SUBSCRIBED, YearActionPageLoading)

    /**
     * Idle means never loaded. loadDrawerHeader loads only from Idle unless it is forced, and it
     * passes through Loading on the way.
     */
    private val _drawerHeaderState = MutableStateFlow<DrawerHeaderState>(DrawerHeaderIdle)
    val drawerHeaderState = _drawerHeaderState.asStateFlow()

    /**
     * Idle means never loaded. Unlike the drawer header, no loading state is set while a load
     * runs.
     */
    private val _discoverContentState = MutableStateFlow<DiscoverContentState>(DiscoverContentIdle)
    val discoverContentState = _discoverContentState.asStateFlow()

    private val _isRefreshing = MutableStateFlow(false)
    val isRefreshing = _isRefreshing.asStateFlow()

    private val _showLogoutDialog = MutableStateFlow(false)
    val showLogoutDialog = _showLogoutDialog.asStateFlow()

    private val _showExitDialog = MutableStateFlow(false)
    val showExitDialog = _showExitDialog.asStateFlow()

    /**
     * onTabSelected replaces this title for each tab.
     */
    private val _toolbarTitle = MutableStateFlow<UiText>(StringResourceText(R.string.toolbar_app_name))
    val toolbarTitle = _toolbarTitle.asStateFlow()

    val currentUser = dataManager.userRepository.currentUser

    /**
     * The banner starts visible with the setup texts. hideBirthdayBanner switches it to Hidden,
     * and nothing in this class makes it visible again.
     */
    private val _birthdayBanner = MutableStateFlow<BirthdayBannerState>(
        BirthdayBannerVisible(
            StringResourceText(R.string.drawer_birthday, "\uD83C\uDF82?"),
            StringResourceText(R.string.drawer_setup_now),
        )
    )
    val birthdayBanner = _birthdayBanner.asStateFlow()

    /**
     * Receives the same value that loadInitialState writes into the UI state, for observers that
     * watch this flag alone.
     */
    private val _showReminderSettingsPrompt = MutableStateFlow(false)
    val showReminderSettingsPrompt = _showReminderSettingsPrompt.asStateFlow()

    /**
     * Set to true by dismissSetupPrompt and never reset in this class.
     */
    private val _setupPromptDismissed = MutableStateFlow(false)
    val setupPromptDismissed = _setupPromptDismissed.asStateFlow()

    /**
     * Authentication errors always log out and report the error. YunoCalendarThrowable and
     * MyClientRequestException share one rule: error code 7 or 12 logs out, posts a drawer-header
     * update and a login-state message on EventBus, and then reports the error, while any other
     * code is only reported. For example, code 12 takes the logout path and code 5 is only
     * reported. Logout runs in a launched coroutine, so it can finish after the events have been
     * posted.
     */
    fun handleError(throwable: Throwable) {
        if (throwable is AuthenticationThrowable) {
            viewModelScope.launch { dataManager.logout() }
            uiNavigator?.handleError(throwable, null)
        } else if (throwable is YunoCalendarThrowable) {
            // Error codes 7 and 12 end the session.
            if (throwable.errorCode != 7 && throwable.errorCode != 12) {
                uiNavigator?.handleError(throwable, null)
            } else {
                viewModelScope.launch { dataManager.logout() }
                EventBus.getDefault().post(UpdateDrawerHeaderEvent())
                EventBus.getDefault()
                    .post(ShowLoginStateEvent(getString(R.string.home_screen_logout_message)))
                uiNavigator?.handleError(throwable, null)
            }
        } else if (throwable is MyClientRequestException) {
            val errorCode = throwable.errorCode
            if (errorCode != 7 && errorCode != 12) {
                uiNavigator?.handleError(throwable, null)
            } else {
                viewModelScope.launch { dataManager.logout() }
                EventBus.getDefault().post(UpdateDrawerHeaderEvent())
                EventBus.getDefault()
                    .post(ShowLoginStateEvent(getString(R.string.home_screen_logout_message)))
                uiNavigator?.handleError(throwable, null)
            }
        } else {
            // The message is asserted non-null here. A message that contains "Unable to resolve
            // host" is shown as a NetworkConnectionException through showError, and the generic
            // report is skipped.
            if (throwable is AuthorisationException) {
                val message = throwable.message!!
                if (message.contains("Unable to resolve host")) {
                    uiNavigator?.showError(NetworkConnectionException(dataManager.context))
                    return
                }
            }
            uiNavigator?.handleError(throwable, null)
        }
    }

    /**
     * The checks run in order and suspend wherever the data manager does; only the welcome-message
     * check is moved to Dispatchers.IO. The announcement text is fetched only when an announcement
     * is due and otherwise stays null. A null sync value counts as not running. All results go
     * into one copy, so collectors see them together.
     */
    suspend fun loadInitialState() {
        val showRegionInfo = hasRegionAdditionalInfo()
        refreshSession()
        refreshSession()
        val showRatingPrompt = false
        val showWhatsNew = false
        val showLoginPrompt = false
        val showWelcomeMessage = withContext(Dispatchers.IO) { dataManager.shouldShowWelcomeMessage() }
        val shouldUpdateCalendarData = shouldUpdateCalendarData()
        val showAnnouncement = dataManager.shouldShowAnnouncement()
        var announcementText: UiText? = null
        if (showAnnouncement) {
            announcementText = dataManager.getAnnouncementText()
        }
        val showExactAlarmPermissionPrompt = shouldShowExactAlarmPermissionPrompt()
        val showNotificationPermissionPrompt = shouldShowNotificationPermissionPrompt()
        val showReminderSettingsPrompt = shouldShowReminderSettingsPrompt()
        val isSyncRunning = dataManager.isSyncRunning.value == true
        _uiState.update {
            _uiState.value.copy(
                showWelcomeMessage = showWelcomeMessage,
                shouldUpdateCalendarData = shouldUpdateCalendarData,
                showAnnouncement = showAnnouncement,
                announcementText = announcementText,
                showExactAlarmPermissionPrompt = showExactAlarmPermissionPrompt,
                showNotificationPermissionPrompt = showNotificationPermissionPrompt,
                showReminderSettingsPrompt = showReminderSettingsPrompt,
                showRegionInfo = showRegionInfo,
                showRatingPrompt = showRatingPrompt,
                showWhatsNew = showWhatsNew,
                showLoginPrompt = showLoginPrompt,
                isSyncRunning = isSyncRunning,
            )
        }
        // Mirrors the prompt flag into its own flow after the main state has been written.
        _showReminderSettingsPrompt.update { showReminderSettingsPrompt }
    }

    /**
     * A null latest version means no dialog. The dialog shows only when the installed code is
     * strictly lower: installed 121 or 120 with latest 120 shows nothing, while 119 shows it.
     */
    suspend fun checkForAppUpdate() {
        val latestAppVersion = dataManager.getLatestAppVersion()
        val (shouldUpdate, message, url) = if (latestAppVersion != null) {
            val latestVersionCode = latestAppVersion.first
            val latestMessage = latestAppVersion.second
            val latestUrl = latestAppVersion.third
            val context = dataManager.context
            // The installed versionCode is compared with the first element of the triple. The
            // second element becomes the dialog message and the third the link that the dialog's
            // action opens.
            val installedVersionCode = context.packageManager
                .getPackageInfo(context.packageName, 0).versionCode
            Triple(if (installedVersionCode >= latestVersionCode) false else true, latestMessage, latestUrl)
        } else {
            Triple(false, "", "")
        }
        if (shouldUpdate) {
            uiNavigator?.showDialog(
                StringResourceText(com.huawei.hms.ads.fat.R.string.app_name),
                RawText(message),
            ) { uiNavigator?.openLink(url) }
        }
    }

    fun dismissNotificationPermissionPrompt() {
        _uiState.update { _uiState.value.copy(showNotificationPermissionPrompt = false) }
    }

    /**
     * The flag is set before the navigator hides the prompt, so observers of setupPromptDismissed
     * agree with the screen.
     */
    fun dismissSetupPrompt() {
        _setupPromptDismissed.value = true
        uiNavigator?.showSetupPrompt(false)
    }

    fun navigateTo(destination: ScreenDestination) {
        // Navigation runs in viewModelScope, so a suspending navigate is cancelled when the
        // ViewModel is cleared.
        viewModelScope.launch { navigator.navigate(destination) }
    }

    fun setSchoolHolidaysVisible(visible: Boolean) {
        // The setting is written in a coroutine, so it is not guaranteed to be stored before the
        // refresh flag below changes.
        viewModelScope.launch { dataManager.setSchoolHolidaysVisible(visible) }
        _schoolHolidaysRefresh.update { true }
    }

    fun hideBirthdayBanner() {
        _birthdayBanner.value = BirthdayBannerHidden
    }

    fun onTabSelected(tab: MainTab) {
        // This when is an expression with no else, so a new MainTab subtype stops it from
        // compiling until the new tab is given a title.
        val title = when (tab) {
            is HomeTab -> StringResourceText(R.string.toolbar_app_name)
            is CalendarsTab -> StringResourceText(R.string.tab_calendars)
            is MoreInfoTab -> StringResourceText(R.string.tab_more_info)
            is DiscoverTab -> StringResourceText(R.string.discover_screen_title)
        }
        _toolbarTitle.value = title
    }

    /**
     * Without forceRefresh the content loads only while the state is Idle. No Loading state is set
     * in between, so two quick calls made before the first load finishes both start a load.
     */
    fun loadDiscoverContent(forceRefresh: Boolean) {
        if (forceRefresh || _discoverContentState.value is DiscoverContentIdle) {
            viewModelScope.launch {
                _discoverContentState.value = dataManager.loadDiscoverContent(forceRefresh)
            }
        }
    }

    fun loadDrawerHeader(forceRefresh: Boolean) {
        if (forceRefresh || _drawerHeaderState.value is DrawerHeaderIdle) {
            // Setting Loading before the launch means that a second call without forceRefresh,
            // made right after, finds a non-Idle state and does nothing.
            _drawerHeaderState.value = DrawerHeaderLoading
            viewModelScope.launch { _drawerHeaderState.value = dataManager.loadDrawerHeader() }
        }
    }

    fun displayYearActionPage(forceRefresh: Boolean) {
        AppLogger.debug("displayYearActionPage")
        // Reloads only when forced or while the page is still loading. Bumping the counter reruns
        // yearActions, and any year picked earlier with onYearSelected is replaced by the current
        // calendar year.
        if (forceRefresh || yearActionPageState.value is YearActionPageLoading) {
            AppLogger.debug("displayYearActionPage loading")
            _yearReloadCount.update { yearReloadCount.value + 1 }
            _selectedYear.update { Calendar.getInstance().get(Calendar.YEAR) }
        }
    }

    /**
     * Without isFirstTimeChecked there are two paths, keyed by a first-run preference that
     * defaults to true. On the first run the preference is cleared and the answer is whether the
     * freshly read calendar data version is non-blank. On later runs the local version is compared
     * with AppUtils.isVersionOutdated.
     */
    suspend fun shouldUpdateCalendarData(): Boolean {
        if (isFirstTimeChecked) {
            return false
        }
        val preferencesContext = dataManager.preferencesHelper.context
        if (!PrefsUtils.getBoolean(preferencesContext, "IS_FIRST_TIME_RUNNING_KEY", true)) {
            val latestVersion = dataManager.remoteConfigHelper.getCalendarDataVersion()
            val currentVersion = dataManager.getCalendarDataVersion(false)
            // With no remote version, the current version is checked against the bundled default.
            // Otherwise the reference is the remote version when isVersionOutdated(default,
            // remote) holds, else the default.
            return if (TextUtils.isEmpty(latestVersion)) {
                AppUtils.isVersionOutdated(currentVersion, getString(R.string.calendar_data_version_default))
            } else {
                val defaultVersion = getString(R.string.calendar_data_version_default)
                if (AppUtils.isVersionOutdated(defaultVersion, latestVersion)) {
                    AppUtils.isVersionOutdated(currentVersion, latestVersion)
                } else {
                    AppUtils.isVersionOutdated(currentVersion, defaultVersion)
                }
            }
        }
        // The preference is cleared before returning, so every later call takes the
        // version-comparison path above.
        PrefsUtils.putBoolean(preferencesContext, "IS_FIRST_TIME_RUNNING_KEY", false)
        return dataManager.getCalendarDataVersion(true).isNotBlank()
    }

    /**
     * The prompt needs reminders to be enabled, notification permission to be exactly true and
     * exact-alarm permission to be exactly false. A null permission value counts as no prompt. For
     * example, enabled, true and false gives true, while enabled, true and null gives false.
     */
    suspend fun shouldShowExactAlarmPermissionPrompt(): Boolean {
        val reminderSettings = dataManager.getReminderSettings()
        return if (reminderSettings.reminderEnabled && dataManager.notificationPermissionGranted.value == true) {
            dataManager.exactAlarmPermissionGranted.value == false
        } else {
            false
        }
    }

    /**
     * True only when reminders are enabled and the notification permission value is exactly false.
     * Both true and null give no prompt.
     */
    suspend fun shouldShowNotificationPermissionPrompt(): Boolean {
        val reminderSettings = dataManager.getReminderSettings()
        return if (!reminderSettings.reminderEnabled || dataManager.notificationPermissionGranted.value != false) {
            false
        } else {
            true
        }
    }

    suspend fun hasRegionAdditionalInfo(): Boolean {
        return false
    }

    /**
     * True only when reminders are off and the "ASKED_ABOUT_REMINDER_SETTINGS_V3" preference is
     * false or missing. This class never writes that key.
     */
    suspend fun shouldShowReminderSettingsPrompt(): Boolean {
        val reminderSettings = dataManager.getReminderSettings()
        return if (reminderSettings.reminderEnabled ||
            PrefsUtils.getBoolean(dataManager.context, "ASKED_ABOUT_REMINDER_SETTINGS_V3", false)
        ) {
            false
        } else {
            true
        }
    }

    /**
     * Formats the current moment in the data manager's locale. Nothing else in this class
     * refreshes todayDateString, so the caller has to run this again to show a new day.
     */
    fun updateTodayDate() {
        _uiState.update {
            val state = _uiState.value
            val context = dataManager.context
            val date = Date()
            dataManager.getRegionCode()
            val dateString = AppUtils.getLocalisedDateString(context, date, dataManager.getLocale(), true)
            state.copy(todayDateString = dateString)
        }
    }

    /**
     * Selection is ignored while yearActions is still empty. Otherwise it applies unless the page
     * is already loaded for that year: with the page loaded for year X, choosing X does nothing
     * and choosing Y sets the year to Y.
     */
    fun onYearSelected(year: Int) {
        if (yearActions.value.isNotEmpty() &&
            (yearPageState.value !is YearPageLoaded || selectedYear.value != year)
        ) {
            viewModelScope.launch { loadJob?.cancel() }
            loadJob = viewModelScope.launch { _selectedYear.value = year }
        }
    }

    /**
     * isSyncRunning is set to true at once. loadInitialState suspends at least at its IO switch,
     * so its final update comes later and replaces the flag with the value read from dataManager.
     */
    fun refreshData() {
        viewModelScope.launch { loadInitialState() }
        _uiState.update { _uiState.value.copy(isSyncRunning = true) }
        viewModelScope.launch { checkForAppUpdate() }
    }

    /**
     * Branches on the item's ordinal, so the mapping depends on the order of DrawerMenuItem's
     * entries; 11, 12 and anything above 13 do nothing. The cast of uiNavigator gives null when it
     * is null and throws ClassCastException when it is another type.
     */
    fun onDrawerMenuItemClicked(menuItem: DrawerMenuItem) {
        when (menuItem.ordinal) {
            0 -> {
                // Sign-in starts only while the activity exists and is not finishing.
                val activity = uiNavigator as Main2Activity?
                if (activity != null && !activity.isFinishing) {
                    ActivityHelpers.startSignIn(activity, activity.signInLauncher)
                }
            }
            1 -> {
                (uiNavigator as Main2Activity?)?.openProfile()
            }
            2 -> {
                val activity = uiNavigator as Main2Activity?
                if (activity != null) {
                    AnalyticsLogger.logScreen(activity, "Almanac Screen", null)
                    val calendar = Calendar.getInstance()
                    val time = calendar.time
                    // The almanac receives today as a yyyyMMdd string, formatted in the default
                    // locale and time zone.
                    val date = SimpleDateFormat("yyyyMMdd").format(time)
                    val intent = Intent(activity, AlmanacActivity::class.java)
                    intent.putExtra("date", date)
                    activity.startActivity(intent)
                }
            }
            3 -> {
                val activity = uiNavigator as Main2Activity?
                if (activity != null) {
                    AnalyticsLogger.logScreen(activity, "Solar Terms Screen", null)
                    val year = Calendar.getInstance().get(Calendar.YEAR)
                    val intent = Intent(activity, SolarTermsActivity::class.java)
                    intent.putExtra("year", year)
                    activity.startActivity(intent)
                }
            }
            4 -> {
                val activity = uiNavigator as Main2Activity?
                if (activity != null) {
                    AnalyticsLogger.logScreen(activity, "Notes Screen", null)
                    activity.router.openNotes(null)
                }
            }
            5 -> {
                (uiNavigator as Main2Activity?)?.openReminderSettings()
            }
            6 -> {
                val activity = uiNavigator as Main2Activity?
                if (activity != null) {
                    AnalyticsLogger.logScreen(activity, "Flight Search Screen", null)
                    val intent = Intent(activity, FlightSearchActivity::class.java)
                    intent.putExtra("IS_FROM_INTERACTIVE_CALENDAR_SCREEN", false)
                    activity.startActivity(intent)
                }
            }
            7 -> {
                // The duration calculator needs the account's first day of week, so nothing opens
                // until the settings are known.
                val settings = accountSettings
                if (settings != null) {
                    val activity = uiNavigator as Main2Activity?
                    if (activity != null) {
                        val firstDayOfWeek = settings.calendarFirstDayOfWeek.toInt()
                        AnalyticsLogger.logScreen(activity, "Calculate Duration Screen", null)
                        val intent = Intent(activity, CalculateDurationActivity::class.java)
                        intent.putExtra("firstDayOfWeek", firstDayOfWeek)
                        activity.startActivity(intent)
                    }
                }
            }
            8 -> {
                val settings = accountSettings
                if (settings != null) {
                    val activity = uiNavigator as Main2Activity?
                    if (activity != null) {
                        val locale = dataManager.getLocale()
                        val firstDayOfWeek = settings.calendarFirstDayOfWeek.toInt()
                        AnalyticsLogger.logEvent(activity, "Drawer", "Date Conversion")
                        // Months in Calendar.set start at zero, so 11 means the twelfth month and
                        // 0 the first. Only the date fields are set, so both limits keep the
                        // current time of day.
                        val maxDate = Calendar.getInstance()
                        maxDate.set(2037, 11, 31)
                        val minDate = Calendar.getInstance()
                        minDate.set(1938, 0, 1)
                        val fragmentManager = activity.supportFragmentManager
                        DatePickerHelper.showDatePicker(
                            fragmentManager,
                            DateConverterDialog.newInstance(),
                            firstDayOfWeek,
                            minDate = minDate,
                            maxDate = maxDate,
                            onDateSelected = { selectedDate -> activity.showDateConversion(selectedDate, locale) },
                        )
                    }
                }
            }
            // The review flow calls back into the activity when it finishes.
            9 -> {
                val activity = uiNavigator as Main2Activity?
                if (activity != null) {
                    ActivityHelpers.requestReview(activity) { activity.onReviewFinished() }
                }
            }
            10 -> {
                val activity = uiNavigator as Main2Activity?
                if (activity != null) {
                    AnalyticsLogger.logScreen(activity, "Game Screen (2048)", null)
                    activity.startActivity(Intent(activity, Play2048Activity::class.java))
                }
            }
            // Settings opens through the activity's router with no argument, after the screen is
            // logged.
            13 -> {
                val activity = uiNavigator as Main2Activity?
                if (activity != null) {
                    AnalyticsLogger.logScreen(activity, "Settings Screen", null)
                    activity.router.openSettings(null)
                }
            }
            else -> Unit
        }
    }
}
