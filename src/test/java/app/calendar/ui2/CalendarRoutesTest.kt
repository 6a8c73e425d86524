package app.calendar.ui2

import android.os.Looper
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.compose.ui.text.AnnotatedString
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
import org.robolectric.shadows.ShadowDialog
import routes.Routes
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

    /** A birthday added on its page shows on the home page's upcoming birthdays and on its day's card, this year and the next. */
    @Test
    fun aBirthdayAddedOnItsPageShowsOnTheHomePageAndOnItsDaysCardEveryYear() {
        val activity = start()
        val add = activity.getString(R.string.birthday_add_title)
        activity.openBirthdays()
        waitFor(activity) { add in texts(activity) }
        click(activity, add)
        waitFor(activity) { activity.getString(R.string.add) in texts(activity) }
        nodes(activity).last { SemanticsActions.SetText in it.config }.config[SemanticsActions.SetText].action!!.invoke(AnnotatedString("Alice"))
        click(activity, activity.getString(R.string.add))
        waitFor(activity) { "Alice" in texts(activity) }

        activity.onBackPressedDispatcher.onBackPressed()
        val upcoming = activity.getString(R.string.birthdays_upcoming)
        waitFor(activity) { route(activity) == "root" && texts(activity).any { it.endsWith(" Alice") } }
        assertTrue(texts(activity).toString(), upcoming in texts(activity) && texts(activity).any { it.endsWith(" Alice") })

        // The home calendar's day opens that day's card.
        val today = Calendar.getInstance()
        click(activity, today[Calendar.DAY_OF_MONTH].toString())
        waitFor(activity) { route(activity) == "month/{year}/{data}/{dayOfMonth}" && texts(activity).any { it.startsWith("Alice ") } }
        assertTrue(texts(activity).toString(), texts(activity).any { it.startsWith("Alice ") })

        activity.appNavigator.navigateToCalendarCell(today[Calendar.YEAR] + 1, today[Calendar.MONTH] + 1, today[Calendar.DAY_OF_MONTH])
        val nextYear = (today.clone() as Calendar).apply { add(Calendar.YEAR, 1) }
        val fullDate = java.text.DateFormat.getDateInstance(java.text.DateFormat.FULL, activity.resources.configuration.locales[0]).format(nextYear.time)
        waitFor(activity) { fullDate in texts(activity) && texts(activity).any { it.startsWith("Alice ") } }
        assertTrue(texts(activity).toString(), fullDate in texts(activity) && texts(activity).any { it.startsWith("Alice ") })
    }

    /** The drawer's Reminders, the settings page's reminder row and the notes page's Reminder settings button open the reminder settings page, on the graph's profile route. */
    @Test
    fun theDrawerTheSettingsRowAndTheNotesButtonOpenTheReminderSettingsOnTheProfileRoute() {
        val activity = start()
        val reminders = activity.getString(R.string.reminder_settings)
        val page = activity.getString(R.string.notes_reminder_settings)
        val opens = listOf(
            { openDrawer(activity); click(activity, reminders) },
            { click(activity, activity.getString(R.string.settings_open)); waitFor(activity) { activity.getString(R.string.settings_group_general) in texts(activity) }; click(activity, reminders) },
            {
                openDrawer(activity)
                click(activity, activity.getString(R.string.notes)); waitFor(activity) { route(activity) == "year/{year}" && page in texts(activity) }
                click(activity, page)
            },
        )
        for (open in opens) {
            open()
            // The page, with the stored reminder hour.
            waitFor(activity) { route(activity) == "profile" && "08:00" in texts(activity) }
            assertEquals("profile", route(activity))
            assertTrue(texts(activity).toString(), page in texts(activity) && "08:00" in texts(activity))
            activity.navigationState.navController!!.popBackStack(Routes.root.route, false)
            waitFor(activity) { route(activity) == "root" && "08:00" !in texts(activity) }
        }
    }

    /** Main2Activity with its own screen, once its home page shows today. */
    private fun start(): Main2Activity {
        val activity = Robolectric.buildActivity(Main2Activity::class.java).setup().also { controller = it }.get()
        val today = activity.drawerViewModel.drawerUiState
        waitFor(activity) { today.value.labels.first.toString().let { it.isNotEmpty() && it in texts(activity) } }
        return activity
    }

    private fun openDrawer(activity: Main2Activity) {
        click(activity, activity.getString(R.string.drawer_open))
        waitFor(activity) { activity.drawerState.currentValue == androidx.compose.material3.DrawerValue.Open }
    }

    private fun route(activity: Main2Activity): String? = activity.navigationState.navController?.currentDestination?.route

    private fun waitFor(activity: Main2Activity, done: () -> Boolean) {
        val deadline = System.currentTimeMillis() + 30_000
        while (!done() && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(100))
            Thread.sleep(20)
        }
    }

    /** Runs the click action of the innermost clickable node on screen showing [label] (a closed drawer's are off it). */
    private fun click(activity: Main2Activity, label: String) {
        nodes(activity).filter { it.config.getOrNull(SemanticsActions.OnClick) != null && label in textsOf(it) && it.boundsInRoot.right > 0f }
            .minBy { all(it).size }.config[SemanticsActions.OnClick].action!!.invoke()
    }

    /** The nodes of the screen and of the dialogs it shows. */
    @OptIn(androidx.compose.ui.ExperimentalComposeUiApi::class)
    private fun nodes(activity: Main2Activity): List<SemanticsNode> {
        val views = listOf(activity.window.decorView) + ShadowDialog.getShownDialogs().filter { it.isShowing }.map { it.window!!.decorView }
        return views.flatMap { view ->
            view.measure(
                View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY),
            )
            view.layout(0, 0, 1080, 1920)
            // No draw pass runs here: each Compose root lays out what it composed (the notes screen's scaffold measures its content then).
            owners(view).onEach { it.measureAndLayoutForTest() }.flatMap { all(it.semanticsOwner.unmergedRootSemanticsNode) }
        }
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
