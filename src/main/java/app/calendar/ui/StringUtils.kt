@file:JvmName("StringUtils")

package app.calendar.ui

import androidx.annotation.StringRes
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Menu
import androidx.compose.material3.DrawerState
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.ModalDrawerSheet
import androidx.compose.material3.ModalNavigationDrawer
import androidx.compose.material3.NavigationDrawerItem
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.material3.TopAppBar
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.navigation.compose.NavHost
import androidx.navigation.compose.composable
import androidx.navigation.compose.rememberNavController
import app.calendar.ui2.DrawerStateAction
import app.calendar.ui2.DrawerToggleAction
import androidx.activity.compose.BackHandler
import app.calendar.ui2.MainDrawerViewModel
import app.calendar.ui2.CalendarNavGraph
import app.calendar.cells.CalendarSettingsScreen
import app.home.HomeActionHandler
import com.velrobex.yunocalendar.revamp.ui.homesettings.HomeSettingsPage
import app.notes.ui.NotesUiEncoder
import android.content.res.Configuration
import androidx.compose.ui.platform.LocalConfiguration
import com.velrobex.yunocalendar.revamp.ui.main.Main2Activity
import datastore.SharedPreferencesDataStore
import premium.PremiumState
import shared.ScreenArgs
import java.util.Calendar
import com.velrobex.auth.YunoUser
import com.velrobex.yunocalendar.R
import routes.Routes

/** An entry of the main screen's drawer: its label and what a tap on it does. */
class DrawerEntry(@StringRes val label: Int, val action: () -> Unit)

/**
 * The main screen: the drawer with the signed-in user and [items] (a tap closes it and runs the
 * entry), the top bar with [title] and the button that moves the drawer (DrawerToggleAction), the back
 * press (an open drawer closes, else the interstitial and the exit prompt), and the calendar's navigation graph
 * (CalendarNavGraph, with the reminder, calendar display and home settings pages), whose root is the home page. [dataStore]
 * and [settingsDataStore] go to the graph's routes.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun renderMainScreen(
    viewModel: MainDrawerViewModel,
    drawerState: DrawerState,
    isCompact: Boolean,
    items: List<DrawerEntry>,
    user: YunoUser?,
    title: String,
    dataStore: SharedPreferencesDataStore,
    settingsDataStore: SharedPreferencesDataStore,
) {
    // The drawer's moves run in the composition's scope, which has the frame clock they animate by.
    val scope = rememberCoroutineScope()
    // The back press on the root: an open drawer closes, else the interstitial and the exit prompt.
    BackHandler { DrawerToggleAction(drawerState, scope, viewModel).invoke() }
    ModalNavigationDrawer(
        drawerState = drawerState,
        drawerContent = {
            ModalDrawerSheet {
                Column(Modifier.padding(16.dp)) {
                    Text(user?.name ?: stringResource(R.string.sign_in), style = MaterialTheme.typography.titleMedium)
                    user?.email?.let { Text(it) }
                }
                items.forEach { entry ->
                    NavigationDrawerItem(
                        label = { Text(stringResource(entry.label)) },
                        selected = false,
                        onClick = {
                            DrawerStateAction(scope, drawerState, 0).invoke()
                            entry.action()
                        },
                        modifier = Modifier.padding(horizontal = 12.dp),
                    )
                }
            }
        },
    ) {
        Scaffold(
            topBar = {
                TopAppBar(
                    title = { Text(title) },
                    navigationIcon = { IconButton({ DrawerToggleAction(viewModel, scope, drawerState).invoke() }) { Icon(Icons.Filled.Menu, stringResource(R.string.drawer_open)) } },
                )
            },
        ) { padding ->
            val navController = rememberNavController()
            val activity = viewModel.host as Main2Activity
            // The app's navigation and the month view follow this graph's controller.
            activity.appNavigator.navController = navController
            activity.navigationState.navController = navController
            val colors = MaterialTheme.colorScheme
            val screenArgs = remember(colors) { ScreenArgs(colors) }
            val premiumState = remember { PremiumState() }
            val isLandscape = LocalConfiguration.current.orientation == Configuration.ORIENTATION_LANDSCAPE
            NavHost(navController, startDestination = Routes.root.route, modifier = Modifier.padding(padding)) {
                CalendarNavGraph(
                    viewModel, isLandscape, isCompact, activity.adsUiHelper,
                    // The day route: today's month, a year and month chosen, today's details.
                    { HomeActionHandler(viewModel, 4).invoke() },
                    { year: Any?, month: Any? -> if (year is Int && month is Int) activity.onYearMonthSelected(year, month) },
                    { Calendar.getInstance().let { activity.openDay(it.get(Calendar.YEAR), it.get(Calendar.MONTH) + 1, it.get(Calendar.DAY_OF_MONTH)) } },
                    navController,
                    // The month detail route: its bar's action, a day picked, a month or year changed, closed, refreshed.
                    { activity.openSettings() },
                    { date: Any? -> (date as? Calendar)?.let { activity.onDateSelected(it.get(Calendar.YEAR), it.get(Calendar.MONTH) + 1, it.get(Calendar.DAY_OF_MONTH)) } },
                    { month: Any? -> (month as? Calendar)?.let { activity.navigateToMonth(it.get(Calendar.YEAR), it.get(Calendar.MONTH) + 1) } },
                    { year: Any? -> (year as? Int)?.let { navController.navigate(Routes.year.route + "/" + it) } },
                    { _: Any? -> navController.popBackStack() },
                    { _: Any? -> activity.refresh() },
                    { navController.popBackStack() },
                    dataStore, premiumState, settingsDataStore, screenArgs, items,
                ).invoke(this)
                composable(Routes.reminderSettings.route) {
                    NotesUiEncoder.ReminderSettingsPage({ navController.popBackStack() }, activity::openAppSettings, activity::requestNotificationPermission)
                }
                composable(Routes.calendarSettings.route) { CalendarSettingsScreen.CalendarSettingsPage({ navController.popBackStack() }) }
                composable(Routes.HOME_SETTINGS.route) { HomeSettingsPage({ navController.popBackStack() }) }
            }
            // A reminder's notification hands on its day ("dateKey", yyyyMMdd, through the splash screen): that day's details open once.
            LaunchedEffect(navController) {
                val day = activity.intent.getStringExtra("dateKey")?.let { android.support.v4.media.session.a_2.A0(it) } ?: return@LaunchedEffect
                activity.intent.removeExtra("dateKey")
                activity.openDay(day.get(Calendar.YEAR), day.get(Calendar.MONTH) + 1, day.get(Calendar.DAY_OF_MONTH))
            }
        }
    }
}
