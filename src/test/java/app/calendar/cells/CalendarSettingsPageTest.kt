/*
 * Drives Main2Activity under Robolectric with a NavHost that the test builds itself. Its
 * controller is handed to the activity's navigationState and appNavigator, so the tests reach the
 * calendar settings and month routes both through that controller and through the activity's
 * navigateToMonth. Each test builds the host, opens settings through SettingsViewModel and clicks
 * semantics nodes by their text. It then checks both the repository's stored values and what the
 * month grid or the home state shows. Waiting is done by polling: the main looper is idled and the
 * check retried until it holds or 15 seconds pass, and the assertion after it reports any failure.
 */
package app.calendar.cells

import android.Manifest
import android.content.ContentProvider
import android.content.ContentValues
import android.database.Cursor
import android.database.MatrixCursor
import android.net.Uri
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import androidx.activity.compose.setContent
import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController
import androidx.navigation.compose.NavHost
import androidx.navigation.compose.composable
import androidx.navigation.compose.rememberNavController
import androidx.navigation.navArgument
import app.calendar.data.CalendarRepository
import app.calendar.ui2.ComposeRouteDetail
import app.calendar.ui2.festDayTitle
import app.di.AppViewModelFactory
import app.settings.SettingsViewModel
import app.settings.onCalendarSettingsClicked
import com.velrobex.calendar2u.data.model.CalendarCellItem
import com.velrobex.calendardatamodel.model.event.NcCalendarEvent
import com.velrobex.yunocalendar.R
import com.velrobex.yunocalendar.revamp.ui.main.Main2Activity
import core.ArrangementData
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import routes.Routes
import webservice.WebServiceStandIn
import java.text.DateFormatSymbols
import java.util.Calendar
import java.util.Locale

/**
 * The calendar display settings page, opened from the settings page's calendar settings row on
 * the main screen, and what the month view and the home page then show.
 */
@RunWith(RobolectricTestRunner::class)
class CalendarSettingsPageTest {

    /**
     * WebServiceStandIn is started before each test and stopped in stopWebService once the
     * activity is torn down.
     */
    @Before
    fun startWebService() {
        WebServiceStandIn.start()
    }

    /** The activity of the test, whose screen goes after it. */
    private var controller: org.robolectric.android.controller.ActivityController<Main2Activity>? = null

    @After
    fun stopWebService() {
        // The screen goes and its last frames run, so that no frame stays asked for after the test.
        controller?.pause()?.stop()?.destroy()
        // Ten steps of 100 ms move the main looper a second ahead, so what pausing, stopping and
        // destroying the activity queued runs before the next test.
        repeat(10) { shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(100)) }
        WebServiceStandIn.stop()
    }

    @Test
    fun theFirstDayOfTheWeekAndTheHolidayFilterChangeTheMonthGridAndDefaultsPutTheDayBack() {
        // The returned controller belongs to the NavHost built in host(), not to one the activity
        // creates.
        val (activity, navController) = host()
        // The drawer view model's callbacks are the repository, so settings changes made on screen
        // can be read back from the stored state.
        val repository = activity.drawerViewModel.callbacks as CalendarRepository
        // shortWeekdays leaves index 0 empty and follows Calendar's numbering, so weekdays[1] is
        // "Sun" and weekdays[2] is "Mon".
        val weekdays = DateFormatSymbols(Locale.ENGLISH).shortWeekdays
        // The month and its holiday days are read before the settings change, while holidays are
        // still shown.
        val (month, holidays) = monthWithHolidays(repository)
        openFromSettings(activity)
        // The weekday choices show once the settings page has composed.
        waitFor(activity) { weekdays[2] in texts(activity) }
        // Each festival filter's switch is named.
        waitFor(activity) { activity.getString(R.string.observances) in texts(activity) }
        assertTrue(activity.getString(R.string.observances) in texts(activity))

        // Choosing Monday stores 2 as the first day of the week.
        click(activity, weekdays[2])
        assertEquals(2, runBlocking { repository.observeState().first().calendarFirstDayOfWeek })
        // The holidays heading is clickable and turns holiday visibility off.
        click(activity, activity.getString(R.string.calendar_holidays_heading))
        assertEquals(false, runBlocking { repository.festivalRepository.displaySettings.observeHolidayVisibility().first() })

        // navigateToMonth takes a month counting from 1, while Calendar.MONTH counts from 0.
        activity.runOnUiThread { activity.navigateToMonth(month[Calendar.YEAR], month[Calendar.MONTH] + 1) }
        // The grid counts as loaded once the settings title has gone, at least seven weekday
        // headers show and every holiday day number is on screen.
        waitFor(activity) { activity.getString(R.string.calendar_settings) !in texts(activity) && headers(activity).size >= 7 && holidays.keys.all { day -> day.toString() in texts(activity) } }
        // With Monday first, the grid's first header is "Mon".
        assertEquals(weekdays[2], headers(activity).first())
        val names = holidays.values.flatten()
        // On failure the message lists every text on screen.
        assertTrue(texts(activity).toString(), texts(activity).none { it in names })

        // The settings route is opened again through the test's controller rather than through
        // SettingsViewModel.
        activity.runOnUiThread { navController.navigate(Routes.calendarSettings.route) }
        waitFor(activity) { activity.getString(R.string.default_label) in texts(activity) }
        click(activity, activity.getString(R.string.default_label))
        // Default puts the first day back to 1, that is Sunday.
        waitFor(activity) { runBlocking { repository.observeState().first().calendarFirstDayOfWeek } == 1 }
        assertEquals(1, runBlocking { repository.observeState().first().calendarFirstDayOfWeek })

        activity.runOnUiThread { activity.navigateToMonth(month[Calendar.YEAR], month[Calendar.MONTH] + 1) }
        // The reopened month again starts its header row with "Sun".
        waitFor(activity) { headers(activity).firstOrNull() == weekdays[1] }
        assertEquals(weekdays[1], headers(activity).first())
    }

    @Test
    fun hidingADeviceCalendarTakesItsEventsOffTheHomePage() {
        // Permission must be granted before the activity is built, so the device calendars can be
        // read.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_CALENDAR)
        // Queries to the "com.android.calendar" authority are answered by DeviceCalendars.
        Robolectric.setupContentProvider(DeviceCalendars::class.java, "com.android.calendar")
        val (activity, _) = host()
        val viewModel = activity.drawerViewModel
        // With triggerFlow set, the test waits for both device events to reach the home state.
        viewModel.triggerFlow.value = true
        waitFor(activity) { homeEvents(activity).containsAll(listOf("Standup", "Dinner")) }
        // Sorted so the check does not depend on the order the events arrive in.
        assertEquals(listOf("Dinner", "Standup"), homeEvents(activity).sorted())

        openFromSettings(activity)
        waitFor(activity) { "Home" in texts(activity) }
        // The "Home" calendar's switch hides that calendar, whose only event is Dinner.
        click(activity, "Home")

        // Only Work's Standup is left once the hidden calendar's events are dropped.
        waitFor(activity) { homeEvents(activity) == listOf("Standup") }
        assertEquals(listOf("Standup"), homeEvents(activity))
    }

    /**
     * Reads the home state's secondary list as events, with a null title as an empty string.
     */
    @Suppress("UNCHECKED_CAST")
    private fun homeEvents(activity: Main2Activity): List<String> =
        ((activity.drawerViewModel.yearActionState.value as ArrangementData).secondary as List<NcCalendarEvent>).map { it.title.orEmpty() }

    /** The device's calendar provider: two calendars, Work and Home, with one event tomorrow each. */
    class DeviceCalendars : ContentProvider() {
        override fun onCreate() = true

        /**
         * Values are placed by position, so each row has to hold as many values as the projection
         * the caller asks for has columns.
         */
        override fun query(uri: Uri, projection: Array<out String>?, selection: String?, args: Array<out String>?, sortOrder: String?): Cursor {
            val cursor = MatrixCursor(projection)
            // Calendar queries get both calendars; every other query is treated as an event query.
            if (uri.path.orEmpty().startsWith("/calendars")) {
                cursor.addRow(arrayOf(1L, "me@work.example", "Work", "me@work.example", "com.google", "700", 1, -16776961))
                cursor.addRow(arrayOf(2L, "me@home.example", "Home", "me@home.example", "com.google", "700", 0, -65536))
            } else {
                // One day ahead at 10 o'clock, keeping the current minutes, with the end one hour
                // (3,600,000 ms) later.
                val start = Calendar.getInstance().apply { add(Calendar.DAY_OF_MONTH, 1); set(Calendar.HOUR_OF_DAY, 10) }.timeInMillis
                // The first selection argument picks the calendar: "1" gives Work's Standup with
                // id 11, anything else gives Dinner with id 22.
                val (id, title) = if (args?.firstOrNull() == "1") 11L to "Standup" else 22L to "Dinner"
                cursor.addRow(arrayOf(id, id, title, "", -16776961, "", start, start + 3_600_000, 0, null, null, null, null, null))
            }
            return cursor
        }

        /**
         * Nothing is written through this provider.
         */
        override fun getType(uri: Uri): String? = null
        override fun insert(uri: Uri, values: ContentValues?): Uri? = null
        override fun delete(uri: Uri, selection: String?, args: Array<out String>?) = 0
        override fun update(uri: Uri, values: ContentValues?, selection: String?, args: Array<out String>?) = 0
    }

    /** Main2Activity showing the calendar settings and month routes, its navigation following their controller. */
    private fun host(): Pair<Main2Activity, NavHostController> {
        // The controller is kept in the field so stopWebService can tear the activity down.
        controller = Robolectric.buildActivity(Main2Activity::class.java).setup()
        val activity = controller!!.get()
        val viewModel = activity.drawerViewModel
        var navControllerOfTest: NavHostController? = null
        // setContent replaces the activity's own content with this NavHost.
        activity.setContent {
            val navController = rememberNavController()
            navControllerOfTest = navController
            // Both holders must point at this controller, or the activity's navigation would go
            // through another one.
            activity.navigationState.navController = navController
            activity.appNavigator.navController = navController
            NavHost(navController, "root") {
                composable("root") {}
                // The page's back action pops this controller's back stack.
                composable(Routes.calendarSettings.route) { CalendarSettingsScreen.CalendarSettingsPage({ navController.popBackStack() }) }
                // The month route takes year and data as path arguments, with day-of-month
                // optional and nullable.
                composable(
                    "month/{year}/{data}?day-of-month={day-of-month}",
                    listOf(navArgument("day-of-month") { nullable = true }),
                ) { Route(ComposeRouteDetail(true, false, viewModel, navController), it) }
            }
        }
        // The controller only exists after the first composition, so the looper is run until it is
        // set or 15 seconds pass; after that the !! fails.
        val deadline = System.currentTimeMillis() + 15_000
        while (navControllerOfTest == null && System.currentTimeMillis() < deadline) idle()
        return activity to navControllerOfTest!!
    }

    /** The settings page's calendar settings row, as its view model runs it. */
    private fun openFromSettings(activity: Main2Activity) {
        // Built with the app's factory on the activity, so the view model is scoped to it.
        val settings = ViewModelProvider(activity, AppViewModelFactory)[SettingsViewModel::class.java]
        // attach must come before the click, since the row's handler navigates through the
        // attached activity.
        settings.attach(activity)
        activity.runOnUiThread { settings.onCalendarSettingsClicked() }
        idle()
        // Fails here if the click did not land on the calendar settings route.
        assertEquals(Routes.calendarSettings.route, activity.navigationState.navController?.currentDestination?.route)
    }

    /** The first month of this year whose stored cells have public holidays, with their names by day. */
    @Suppress("UNCHECKED_CAST")
    private fun monthWithHolidays(repository: CalendarRepository): Pair<Calendar, Map<Int, List<String>>> = runBlocking {
        // The locale the repository uses picks the language of the holiday titles.
        val locale = repository.getLocale()
        (0 until 12).map { month ->
            Calendar.getInstance().apply {
                // clear() zeroes the time fields, so each month starts at midnight on the 1st.
                clear()
                set(Calendar.getInstance()[Calendar.YEAR], month, 1)
            }
        }.firstNotNullOf { month ->
            val cells = repository.observeCalendarCells(month[Calendar.YEAR], month[Calendar.MONTH] + 1).first() as List<CalendarCellItem>
            // Cells of type 4 are the ones this helper reads as holidays, the type
            // CalendarRepositoryTest finds on New Year's Day.
            val holidays = cells.filter { it.cell.type == 4 }
                .associate { it.cell.day to it.cell.festDays.orEmpty().mapNotNull { festDay -> festDayTitle(festDay, locale) } }
            // Months without such a cell give null and are skipped; firstNotNullOf throws if none
            // of the 12 months has one.
            if (holidays.isEmpty()) null else month to holidays
        }
    }

    /**
     * The route content arrives as Any; it is called as a function of four arguments: the scope,
     * the back-stack entry, the current composer and 0.
     */
    @Suppress("UNCHECKED_CAST")
    @Composable
    private fun AnimatedContentScope.Route(content: Any, entry: NavBackStackEntry) {
        (content as (Any?, Any?, Any?, Any?) -> Any?).invoke(this, entry, currentComposer, 0)
    }

    /** The weekday header texts of the month grid shown, in order. */
    private fun headers(activity: Main2Activity): List<String> {
        // Drops the empty entry at index 0, leaving the seven English short names.
        val names = DateFormatSymbols(Locale.ENGLISH).shortWeekdays.filter { it.isNotEmpty() }
        // A header is a clickable node whose first child's first text is a weekday name; the order
        // is the tree's depth-first order.
        return nodes(activity.window.decorView)
            .filter { it.config.getOrNull(SemanticsActions.OnClick) != null }
            .mapNotNull { node -> node.children.firstOrNull()?.config?.getOrNull(SemanticsProperties.Text)?.firstOrNull()?.text }
            .filter { it in names }
    }

    private fun click(activity: Main2Activity, text: String) {
        // Nodes come parent before child, so last() prefers the deepest clickable match over an
        // outer clickable whose subtree holds the same text; it throws if nothing matches.
        val node = nodes(activity.window.decorView).last { node ->
            node.config.getOrNull(SemanticsActions.OnClick) != null && textsOf(node).contains(text)
        }
        // The action runs on the UI thread, and idle() then lets the resulting recomposition and
        // navigation settle.
        activity.runOnUiThread { node.config[SemanticsActions.OnClick].action!!.invoke() }
        idle()
    }

    /**
     * Returns silently on timeout; the caller's next assertion reports the failure.
     */
    private fun waitFor(activity: Main2Activity, done: () -> Boolean) {
        val deadline = System.currentTimeMillis() + 15_000
        while (!done() && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(50)
        }
    }

    private fun idle() {
        // Each round moves looper time 100 ms ahead and sleeps 5 ms of real time, so work from
        // background threads can post back: 20 rounds make two seconds of looper time.
        repeat(20) {
            shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(100))
            Thread.sleep(5)
        }
    }

    private fun nodes(view: View): List<SemanticsNode> {
        // An exact 1080 by 1920 measure and layout makes the semantics tree match the latest
        // composition before it is read.
        view.measure(
            View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
            View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY),
        )
        view.layout(0, 0, 1080, 1920)
        return viewNodes(view)
    }

    /**
     * Compose roots give their unmerged semantics tree, other view groups are searched child by
     * child, and plain views add nothing.
     */
    private fun viewNodes(view: View): List<SemanticsNode> = when (view) {
        is ViewRootForTest -> allNodes(view.semanticsOwner.unmergedRootSemanticsNode)
        is ViewGroup -> (0 until view.childCount).flatMap { viewNodes(view.getChildAt(it)) }
        else -> emptyList()
    }

    /**
     * Parent first, then each child's subtree in order.
     */
    private fun allNodes(node: SemanticsNode): List<SemanticsNode> = listOf(node) + node.children.flatMap { allNodes(it) }

    /**
     * Collects the texts of a node and all of its descendants, so a clickable row matches by a
     * text held by a child.
     */
    private fun textsOf(node: SemanticsNode): List<String> =
        node.config.getOrNull(SemanticsProperties.Text).orEmpty().map { it.text } + node.children.flatMap { textsOf(it) }

    /**
     * Only each node's own texts, flattened over the whole screen.
     */
    private fun texts(activity: Main2Activity): List<String> =
        nodes(activity.window.decorView).flatMap { node -> node.config.getOrNull(SemanticsProperties.Text).orEmpty().map { it.text } }
}
