package app.calendar.ui2

import android.os.Looper
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import com.velrobex.yunocalendar.R
import com.velrobex.yunocalendar.revamp.ui.main.Main2Activity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import webservice.WebServiceStandIn
import java.util.Calendar

/** The day, date and year routes of the main screen's own graph (CalendarNavGraph), from Main2Activity's start. */
@RunWith(RobolectricTestRunner::class)
class CalendarRoutesTest {

    @Before
    fun startWebService() {
        WebServiceStandIn.start()
    }

    private var controller: org.robolectric.android.controller.ActivityController<Main2Activity>? = null

    @After
    fun stopWebService() {
        // The screen goes and its last frames run, so that no frame stays asked for after the test.
        controller?.pause()?.stop()?.destroy()
        repeat(10) { shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(100)) }
        WebServiceStandIn.stop()
    }

    @Test
    fun theDayRouteShowsTodayAndOpensTodaysDetails() {
        val activity = start()
        val today = activity.drawerViewModel.drawerUiState

        activity.navigationState.navController!!.navigate("day")
        val date = today.value.labels.first.toString()
        val open = activity.getString(R.string.open_details)
        waitFor(activity) { open in texts(activity) }
        // The day page, not the home page under it: today's date with the route's own buttons.
        assertEquals("day", route(activity))
        assertTrue(texts(activity).toString(), date in texts(activity) && open in texts(activity) && activity.getString(R.string.select_a_month) in texts(activity))

        click(activity, open)
        waitFor(activity) { route(activity) == "month/{year}/{data}/{dayOfMonth}" }
        val now = Calendar.getInstance()
        val arguments = activity.navigationState.navController!!.currentBackStackEntry!!.arguments!!
        val day = listOf(now[Calendar.YEAR], now[Calendar.MONTH] + 1, now[Calendar.DAY_OF_MONTH]).map { it.toString() }
        assertEquals(day, listOf("year", "data", "dayOfMonth").map { arguments.getString(it) })
        // The detail page shows that day's card, headed by its date.
        val fullDate = java.text.DateFormat.getDateInstance(java.text.DateFormat.FULL, activity.resources.configuration.locales[0]).format(now.time)
        waitFor(activity) { fullDate in texts(activity) }
        assertTrue(texts(activity).toString(), fullDate in texts(activity))
    }

    /** The birthdays (date route), the notes of a year (year routes, kinds 0 and 1) and the holiday page (year_date route, kind 2). */
    @Test
    fun theDateAndYearRoutesShowTheBirthdaysNotesAndHolidays() {
        val activity = start()
        val year = Calendar.getInstance()[Calendar.YEAR]

        activity.openBirthdays()
        waitFor(activity) { activity.getString(R.string.birthday_add_title) in texts(activity) }
        assertEquals("date?date={date}", route(activity))
        assertTrue(texts(activity).toString(), activity.getString(R.string.birthday_add_title) in texts(activity))

        activity.appNavigator.navigateToNotes(year)
        for ((notes, pattern) in listOf(null to "year/{year}", "year/$year/${year}0101" to "year/{year}/{date}")) {
            notes?.let { activity.navigationState.navController!!.navigate(it) }
            waitFor(activity) { route(activity) == pattern }
            assertEquals(pattern, route(activity))
            waitFor(activity) { activity.getString(R.string.notes_reminder_settings) in texts(activity) }
            assertTrue(texts(activity).toString(), activity.getString(R.string.notes_reminder_settings) in texts(activity))
        }

        // The holiday screen's own list is HolidayScreenTest's; here its route and page.
        activity.openAllFestivals()
        waitFor(activity) { route(activity) == "year_date/{year}" && activity.getString(R.string.festivals) in texts(activity) }
        assertEquals("year_date/{year}", route(activity))
        assertTrue(texts(activity).toString(), activity.getString(R.string.festivals) in texts(activity))
    }

    /** Main2Activity with its own screen, once its home page shows today. */
    private fun start(): Main2Activity {
        val activity = Robolectric.buildActivity(Main2Activity::class.java).setup().also { controller = it }.get()
        val today = activity.drawerViewModel.drawerUiState
        waitFor(activity) { today.value.labels.first.toString().let { it.isNotEmpty() && it in texts(activity) } }
        return activity
    }

    private fun route(activity: Main2Activity): String? = activity.navigationState.navController?.currentDestination?.route

    private fun waitFor(activity: Main2Activity, done: () -> Boolean) {
        val deadline = System.currentTimeMillis() + 30_000
        while (!done() && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(100))
            Thread.sleep(20)
        }
    }

    /** Runs the click action of the innermost clickable node showing [label]. */
    private fun click(activity: Main2Activity, label: String) {
        nodes(activity).filter { it.config.getOrNull(SemanticsActions.OnClick) != null && label in textsOf(it) }
            .minBy { all(it).size }.config[SemanticsActions.OnClick].action!!.invoke()
    }

    @OptIn(androidx.compose.ui.ExperimentalComposeUiApi::class)
    private fun nodes(activity: Main2Activity): List<SemanticsNode> {
        val view = activity.window.decorView
        view.measure(
            View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
            View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY),
        )
        view.layout(0, 0, 1080, 1920)
        // A page opened after the first frame (the holiday page's scaffold composes its bar and body
        // while it measures) is measured when the view draws, which never happens here.
        owners(view).forEach { it.measureAndLayoutForTest() }
        return owners(view).flatMap { all(it.semanticsOwner.unmergedRootSemanticsNode) }
    }

    private fun owners(view: View): List<ViewRootForTest> = when (view) {
        is ViewRootForTest -> listOf(view)
        is ViewGroup -> (0 until view.childCount).flatMap { owners(view.getChildAt(it)) }
        else -> emptyList()
    }

    private fun all(node: SemanticsNode): List<SemanticsNode> = listOf(node) + node.children.flatMap { all(it) }

    private fun textsOf(node: SemanticsNode): List<String> = all(node).flatMap { n ->
        (n.config.getOrNull(SemanticsProperties.Text)?.map { it.text } ?: emptyList()) +
            (n.config.getOrNull(SemanticsProperties.ContentDescription) ?: emptyList())
    }

    /** The texts and content descriptions the screen shows. */
    private fun texts(activity: Main2Activity): List<String> = nodes(activity).flatMap { n ->
        (n.config.getOrNull(SemanticsProperties.Text)?.map { it.text } ?: emptyList()) +
            (n.config.getOrNull(SemanticsProperties.ContentDescription) ?: emptyList())
    }
}
