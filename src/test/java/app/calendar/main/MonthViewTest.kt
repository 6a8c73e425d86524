/*
 * Drives Main2Activity under Robolectric with a NavHost holding the month route
 * (ComposeRouteDetail) and the month detail route (ComposeRouteSettings). The host's controller is
 * handed to the activity's navigationState and appNavigator, so the activity's navigateToMonth and
 * the day cells' clicks go through it. The grid is read as a map from day number to the other
 * texts of its clickable cell, rebuilt from the unmerged semantics tree after an exact measure and
 * layout. waitFor polls that map until a check holds or 15 seconds pass, and returns the last map
 * read so the assertions work on the same snapshot.
 */
package app.calendar.main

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
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController
import androidx.navigation.compose.NavHost
import androidx.navigation.compose.composable
import androidx.navigation.compose.rememberNavController
import androidx.navigation.navArgument
import app.calendar.data.CalendarRepository
import app.calendar.ui2.ComposeRouteDetail
import app.calendar.ui2.ComposeRouteSettings
import app.calendar.ui2.festDayTitle
import com.velrobex.calendar2u.data.model.CalendarCellItem
import com.velrobex.yunocalendar.revamp.ui.main.Main2Activity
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
import webservice.WebServiceStandIn
import java.util.Calendar

/**
 * The month route (ComposeRouteDetail, the month view model's grid) and the month detail route
 * (ComposeRouteSettings), hosted by Main2Activity and reached through its own navigation.
 */
@RunWith(RobolectricTestRunner::class)
class MonthViewTest {

    /**
     * WebServiceStandIn runs around each test.
     */
    @Before
    fun startWebService() {
        WebServiceStandIn.start()
    }

    @After
    fun stopWebService() {
        WebServiceStandIn.stop()
    }

    @Test
    fun theMonthGridOfAStoredMonthCarriesItsHolidaysOnTheRightDays() {
        val activity = host()
        val repository = activity.drawerViewModel.callbacks as CalendarRepository
        val (month, holidays) = monthWithHolidays(repository)

        // Month counts from 1 here, while Calendar.MONTH counts from 0.
        activity.navigateToMonth(month[Calendar.YEAR], month[Calendar.MONTH] + 1)

        // Waits until every holiday day number has a cell on screen.
        val days = waitFor(activity) { cells -> holidays.keys.all { it in cells } }
        holidays.forEach { (day, names) ->
            assertTrue("day $day shows $names: ${days[day]}", days[day].orEmpty().containsAll(names))
        }
        // A day without a holiday shows none of them.
        val other = days.keys.first { it !in holidays }
        assertTrue(days[other].orEmpty().none { text -> holidays.values.flatten().contains(text) })
    }

    @Test
    fun aDayCellOpensThatDaysDetail() {
        val activity = host()
        val repository = activity.drawerViewModel.callbacks as CalendarRepository
        val (month, holidays) = monthWithHolidays(repository)
        val year = month[Calendar.YEAR]
        val monthNumber = month[Calendar.MONTH] + 1
        activity.navigateToMonth(year, monthNumber)
        // Any holiday day will do; holiday days are only used here so the month is one found to
        // have them.
        val day = holidays.keys.first()
        waitFor(activity) { day in it }

        // Clicks the cell whose first child text is that day number.
        cellOf(activity, day).config[SemanticsActions.OnClick].action!!.invoke()
        // The detail route puts the day in the path, not in the day-of-month query argument.
        waitFor(activity) { activity.navigationState.navController?.currentDestination?.route == "month/{year}/{data}/{dayOfMonth}" }

        val entry = activity.navigationState.navController!!.currentBackStackEntry!!
        assertEquals("month/{year}/{data}/{dayOfMonth}", entry.destination.route)
        // The path argument comes back as the string form of the day.
        assertEquals(day.toString(), entry.arguments?.getString("dayOfMonth"))
        // The detail page shows the card of the day its route names, with that day's holidays.
        waitFor(activity) { texts(activity.window.decorView).containsAll(holidays.getValue(day)) }
        assertTrue(texts(activity.window.decorView).toString(), texts(activity.window.decorView).containsAll(holidays.getValue(day)))
    }

    /** The device's calendar provider: one calendar with an event at noon on the 10th of this month. */
    class OneEventProvider : ContentProvider() {
        override fun onCreate() = true

        override fun query(uri: Uri, projection: Array<String>?, selection: String?, args: Array<String>?, sortOrder: String?): Cursor {
            // Noon on the 10th of the current month, with the end one hour (3,600,000 ms) later.
            val noon = Calendar.getInstance().apply { set(Calendar.DAY_OF_MONTH, 10); set(Calendar.HOUR_OF_DAY, 12) }.timeInMillis
            // Calendar queries get one calendar; every other query gets the same event whatever
            // its arguments.
            val row = if (uri.pathSegments.first() == "calendars") mapOf("_id" to 1L, "account_name" to "a", "ownerAccount" to "a")
            else mapOf("event_id" to 11L, "title" to "Dentist", "dtstart" to noon, "dtend" to noon + 3_600_000L)
            // Columns asked for that the row lacks are filled with null.
            return MatrixCursor(projection).apply { addRow(projection!!.map { row[it] }) }
        }

        /**
         * Nothing is written through this provider.
         */
        override fun getType(uri: Uri): String? = null
        override fun insert(uri: Uri, values: ContentValues?): Uri? = null
        override fun delete(uri: Uri, selection: String?, args: Array<String>?) = 0
        override fun update(uri: Uri, values: ContentValues?, selection: String?, args: Array<String>?) = 0
    }

    @Test
    fun aDeviceCalendarEventShowsOnItsDayOfTheMonth() {
        // Permission and provider must both be in place before the activity is built.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_CALENDAR)
        Robolectric.setupContentProvider(OneEventProvider::class.java, "com.android.calendar")
        val activity = host()
        val repository = activity.drawerViewModel.callbacks as CalendarRepository
        // The calendar display setting that shows the device's events in the day cells is on.
        runBlocking { repository.calendarDao.syncPersonalEventIcon(true) }
        // The current month is used because the provider's event is in it.
        val today = Calendar.getInstance()

        activity.navigateToMonth(today[Calendar.YEAR], today[Calendar.MONTH] + 1)

        // Day 10 holds the event's title once the device events reach the grid.
        val days = waitFor(activity) { "Dentist" in it[10].orEmpty() }
        assertTrue(days.toString(), "Dentist" in days[10].orEmpty())
        // Only day 10 shows it.
        assertTrue(days.filterKeys { it != 10 }.values.none { "Dentist" in it })
    }

    /** Main2Activity showing the month and month detail routes, its navigation following their controller. */
    private fun host(): Main2Activity {
        // setup() runs the activity through create, start and resume before setContent replaces
        // its content.
        val activity = Robolectric.buildActivity(Main2Activity::class.java).setup().get()
        val viewModel = activity.drawerViewModel
        // Set during the first composition, which idle() below runs before the activity is
        // returned.
        lateinit var navController: NavHostController
        activity.setContent {
            navController = rememberNavController()
            // Both holders must point at this controller, or the activity's navigation would go
            // through another one.
            activity.navigationState.navController = navController
            activity.appNavigator.navController = navController
            NavHost(navController, "root") {
                composable("root") {}
                composable(
                    "month/{year}/{data}?day-of-month={day-of-month}",
                    listOf(navArgument("day-of-month") { nullable = true }),
                ) { Route(ComposeRouteDetail(true, false, viewModel, navController), it) }
                // The detail route takes year, data and the day of the month as path arguments.
                composable("month/{year}/{data}/{dayOfMonth}") {
                    // The seven lambdas do nothing, so the detail page's actions have no effect in
                    // these tests.
                    Route(ComposeRouteSettings(true, {}, {}, {}, {}, {}, {}, {}, viewModel, navController), it)
                }
            }
        }
        idle()
        return activity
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
            // Cells of type 4 are the ones this helper reads as holidays.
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

    /** The texts of each day cell of the grid shown, by its day. */
    private fun dayCells(activity: Main2Activity): Map<Int, List<String>> =
        nodes(activity.window.decorView)
            .filter { it.config.getOrNull(SemanticsActions.OnClick) != null }
            .map { node -> node.children.flatMap { child -> child.config.getOrNull(SemanticsProperties.Text).orEmpty().map { it.text } } }
            .filter { it.firstOrNull()?.toIntOrNull() != null }
            .associate { it.first().toInt() to it.drop(1) }

    /**
     * The first clickable node whose first child's first text is the day number; throws if the
     * grid does not show it.
     */
    private fun cellOf(activity: Main2Activity, day: Int): SemanticsNode =
        nodes(activity.window.decorView).first { node ->
            node.config.getOrNull(SemanticsActions.OnClick) != null &&
                node.children.firstOrNull()?.config?.getOrNull(SemanticsProperties.Text)?.firstOrNull()?.text == day.toString()
        }

    /**
     * Returns the last map read even on timeout, leaving the failure to the caller's assertion.
     */
    private fun waitFor(activity: Main2Activity, done: (Map<Int, List<String>>) -> Boolean): Map<Int, List<String>> {
        val deadline = System.currentTimeMillis() + 15_000
        var cells = dayCells(activity)
        while (!done(cells) && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(50)
            cells = dayCells(activity)
        }
        return cells
    }

    private fun idle() {
        // Twenty steps of 100 ms move the main looper two seconds ahead, with no real-time sleeps.
        repeat(20) { shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(100)) }
    }

    /**
     * An exact 1080 by 1920 measure and layout makes the semantics tree match the latest
     * composition before it is read.
     */
    private fun nodes(view: View): List<SemanticsNode> {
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
     * Each node's own texts, flattened over the whole screen.
     */
    private fun texts(view: View): List<String> =
        nodes(view).flatMap { node -> node.config.getOrNull(SemanticsProperties.Text).orEmpty().map { it.text } }
}
