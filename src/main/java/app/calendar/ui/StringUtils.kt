@file:JvmName("StringUtils")

package app.calendar.ui

import androidx.activity.compose.BackHandler
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Menu
import androidx.compose.material.icons.filled.Settings
import androidx.compose.material3.DrawerState
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.ModalDrawerSheet
import androidx.compose.material3.ModalNavigationDrawer
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.material3.TopAppBar
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.NonRestartableComposable
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.foundation.layout.padding
import androidx.navigation.compose.NavHost
import androidx.navigation.compose.composable
import androidx.navigation.compose.rememberNavController
import app.calendar.data.CalendarRepository
import app.calendar.ui2.DrawerStateAction
import app.calendar.ui2.MainDrawerViewModel
import app.calendar.ui2.MainScreenContent
import app.calendar.ui2.CalendarNavGraph
import app.calendar.cells.CalendarSettingsScreen
import com.velrobex.yunocalendar.revamp.ui.homesettings.HomeSettingsPage
import android.content.res.Configuration
import androidx.compose.ui.platform.LocalConfiguration
import com.velrobex.yunocalendar.revamp.ui.main.Main2Activity
import com.velrobex.yunocalendar.revamp.data.remote.model.UserProfile
import datastore.SharedPreferencesDataStore
import premium.PremiumState
import settings.ui.PurchasedStateSaver
import shared.ScreenArgs
import uitext.ResourceText
import java.util.Calendar
import java.util.Locale
import com.velrobex.auth.YunoUser
import com.velrobex.yunocalendar.R
import routes.Routes

/**
 * The main screen: the drawer (its sheet is the first commit's, com.google.common.util.concurrent.p_2.d
 * with settings.ui.SettingsContent: the signed-in [user]'s header, whose tap opens the account page,
 * or the sign-in header, whose button opens the sign-in screen; the entries, whose tap closes the
 * drawer and runs the entry, MainDrawerViewModel.onMenuItemClicked; the close button), the top bar
 * with [title], the menu button ([onDrawerClick]) and the settings button ([onSettingsClick]), the
 * back press ([onBackClick]), and the calendar's navigation graph (CalendarNavGraph, its profile
 * route the reminder settings page; with the calendar display and home settings pages), whose root
 * is the home page.
 *
 * [sheetState] is the drawer sheet's state and [drawerState] the one its entries and close button
 * move (the activity passes one drawer state for both); [isDrawerOpen] is the side the menu button
 * last sent it to. [isCompact] and [windowSizeClass] tell the window's width class. The graph's
 * routes get [onTabSelected] (the day route's today), [onRefresh] (a year and month chosen),
 * [onDateSelect] (a day picked), [onMonthChange] and [onYearChange] (a month or year changed),
 * [onScheduleSelect] (the month detail closed), [onEventSelect] (the data read again),
 * [onSettingsClick] (the month detail bar's action), [colors] and [items] (the settings and events
 * routes' list); [onDateChange] opens the day that a reminder's notification hands on.
 * [i10nProvider] is the app's locale, whose language the drawer reads.
 *
 * Its restart is MainScreenContent, as the compiled screen's is.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
@NonRestartableComposable
fun renderMainScreen(
    viewModel: MainDrawerViewModel,
    sheetState: DrawerState,
    drawerState: DrawerState,
    isDrawerOpen: Boolean,
    isCompact: Boolean,
    windowSizeClass: Fb.j_2,
    onDrawerClick: () -> Unit,
    onTabSelected: () -> Unit,
    onMonthChange: (Any?) -> Unit,
    onYearChange: (Any?) -> Unit,
    onDateSelect: (Any?) -> Unit,
    onRefresh: (Any?, Any?) -> Unit,
    onScheduleSelect: (Any?) -> Unit,
    onEventSelect: (Any?) -> Unit,
    onSettingsClick: () -> Unit,
    onDateChange: (Any?) -> Unit,
    colors: ScreenArgs,
    items: List<*>,
    user: YunoUser?,
    i10nProvider: Locale,
    title: String = "",
    onBackClick: () -> Unit = {},
) {
    val composer = currentComposer.startRestartGroup(-1718420337)
    val activity = viewModel.host as Main2Activity
    // The drawer's moves run in the composition's scope, which has the frame clock they animate by.
    val scope = rememberCoroutineScope()
    val closeDrawer = DrawerStateAction(scope, drawerState, 0)
    // The back press on the root: an open drawer closes, else the interstitial and the exit prompt.
    BackHandler(onBack = onBackClick)
    ModalNavigationDrawer(
        drawerState = sheetState,
        drawerContent = {
            ModalDrawerSheet {
                // The signed-in account's profile (an email sign-in's) or the [user] of a Google sign-in,
                // read again each time the drawer moves.
                val profile = remember(sheetState.targetValue, user) {
                    (viewModel.callbacks as CalendarRepository).userProfile
                        ?: user?.let { UserProfile(name = it.name, email = it.email.orEmpty()) }
                }
                com.google.common.util.concurrent.p_2.d(
                    i10nProvider.language,
                    profile != null,
                    profile,
                    ResourceText(R.string.title_sync_settings),
                    ResourceText(R.string.message_sync_settings),
                    { closeDrawer.invoke(); activity.openProfile() },
                    { item: PurchasedStateSaver -> closeDrawer.invoke(); viewModel.onMenuItemClicked(item) },
                    { closeDrawer.invoke(); activity.signIn() },
                    { closeDrawer.invoke() },
                )
            }
        },
    ) {
        Scaffold(
            topBar = {
                TopAppBar(
                    title = { Text(title) },
                    navigationIcon = { IconButton(onDrawerClick) { Icon(Icons.Filled.Menu, stringResource(R.string.drawer_open)) } },
                    actions = { IconButton(onSettingsClick) { Icon(Icons.Filled.Settings, stringResource(R.string.settings_open)) } },
                )
            },
        ) { padding ->
            val navController = rememberNavController()
            // The app's navigation and the month view follow this graph's controller.
            activity.appNavigator.navController = navController
            activity.navigationState.navController = navController
            val premiumState = remember { PremiumState() }
            val isLandscape = LocalConfiguration.current.orientation == Configuration.ORIENTATION_LANDSCAPE
            val (dataStore, settingsDataStore) = activity.routeDataStores
            NavHost(navController, startDestination = Routes.root.route, modifier = Modifier.padding(padding)) {
                CalendarNavGraph(
                    viewModel, isLandscape, isCompact, activity.adsUiHelper,
                    onTabSelected, onRefresh,
                    { Calendar.getInstance().let { activity.openDay(it.get(Calendar.YEAR), it.get(Calendar.MONTH) + 1, it.get(Calendar.DAY_OF_MONTH)) } },
                    navController,
                    onSettingsClick, onDateSelect, onMonthChange, onYearChange, onScheduleSelect, onEventSelect,
                    { navController.popBackStack() },
                    dataStore, premiumState, settingsDataStore, colors, items,
                ).invoke(this)
                composable(Routes.calendarSettings.route) { CalendarSettingsScreen.CalendarSettingsPage({ navController.popBackStack() }) }
                composable(Routes.HOME_SETTINGS.route) { HomeSettingsPage({ navController.popBackStack() }) }
            }
            // A reminder's notification hands on its day ("dateKey", yyyyMMdd, through the splash screen): that day's details open once.
            LaunchedEffect(navController) {
                val day = activity.intent.getStringExtra("dateKey")?.let { android.support.v4.media.session.a_2.A0(it) } ?: return@LaunchedEffect
                activity.intent.removeExtra("dateKey")
                onDateChange(day)
            }
        }
    }
    @Suppress("UNCHECKED_CAST")
    composer.endRestartGroup()?.updateScope(
        MainScreenContent(
            viewModel, sheetState, drawerState, isDrawerOpen, isCompact, windowSizeClass, onDrawerClick, onTabSelected,
            onMonthChange, onYearChange, onDateSelect, onRefresh, onScheduleSelect, onEventSelect, onSettingsClick,
            onDateChange, colors, items, user, i10nProvider, title, onBackClick, 0, 0, 0, 0,
        ) as (Composer, Int) -> Unit,
    )
}
