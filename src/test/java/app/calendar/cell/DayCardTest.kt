/*
 * Tests the day card reached through Main2Activity's own navigation: DayCardHost supplies the
 * harness and each subclass holds one scenario. host swaps the activity's content for a NavHost
 * holding both month routes and points the activity's navigation holders at its controller. open
 * then navigates to a day and waits for the add-note label. The helpers force a fixed 1080 by 4000
 * layout, read Compose semantics from the decor view, click or type through semantics actions, and
 * idle the main looper in fixed rounds. Notes are seeded and read back through CalendarRepository,
 * whose stored text joins sub-notes with a vertical bar.
 */
package app.calendar.cell

import android.content.DialogInterface
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import androidx.activity.compose.setContent
import androidx.appcompat.app.AlertDialog
import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.compose.ui.text.AnnotatedString
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController
import androidx.navigation.compose.NavHost
import androidx.navigation.compose.composable
import androidx.navigation.compose.rememberNavController
import androidx.navigation.navArgument
import app.calendar.data.CalendarRepository
import app.calendar2.StringResources
import androidx.datastore.preferences.core.edit
import com.velrobex.yunocalendar.YunoCalendarApplication
import app.calendar.ui2.ComposeRouteDetail
import app.calendar.ui2.ComposeRouteSettings
import app.calendar.ui2.festDayTitle
import com.velrobex.calendar2u.data.model.CalendarCellItem
import com.velrobex.yunocalendar.R
import com.velrobex.yunocalendar.revamp.ui.main.Main2Activity
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import webservice.WebServiceStandIn
import java.util.Calendar

/**
 * The day card (the month detail route, ComposeRouteSettings: CalendarCellViewModel's state with
 * CalendarNotesViewModel's note actions), hosted by Main2Activity and reached through its own
 * navigation: a tapped day of the month grid, or the day's route. Each job is a class of its own,
 * so that each runs in a JVM of its own (see pom.xml: Compose's process-wide state would carry a
 * screen left running into the next test).
 */
@RunWith(RobolectricTestRunner::class)
abstract class DayCardHost {

    @Before
    fun startWebService() {
        WebServiceStandIn.start()
    }

    @After
    fun stopWebService() {
        WebServiceStandIn.stop()
    }

    /** Main2Activity showing the month and month detail routes, its navigation following their controller. */
    protected fun host(): Main2Activity {
        val activity = Robolectric.buildActivity(Main2Activity::class.java).setup().get()
        val viewModel = activity.drawerViewModel
        lateinit var navController: NavHostController
        // Both holders receive this controller during composition, so calls such as
        // navigateToCalendarCell and navigateToMonth reach this NavHost.
        activity.setContent {
            navController = rememberNavController()
            activity.navigationState.navController = navController
            activity.appNavigator.navController = navController
            // The start route draws nothing, so the screen stays empty until a test navigates.
            NavHost(navController, "root") {
                composable("root") {}
                // day-of-month is a nullable query argument, so this route matches with or without
                // a chosen day.
                composable(
                    "month/{year}/{data}?day-of-month={day-of-month}",
                    listOf(navArgument("day-of-month") { nullable = true }),
                ) { Route(ComposeRouteDetail(true, false, viewModel, navController), it) }
                composable("month/{year}/{data}/{dayOfMonth}") {
                    // All seven function arguments are no-op lambdas; only the view model and the
                    // controller are live.
                    Route(ComposeRouteSettings(true, {}, {}, {}, {}, {}, {}, {}, viewModel, navController), it)
                }
            }
        }
        // Runs the first composition before the activity is handed back.
        idle()
        return activity
    }

    /** Opens the card of [date] through the app's navigation to a day's details. */
    protected fun open(activity: Main2Activity, date: Calendar) {
        // Calendar months are zero-based, so one is added for the route's month.
        activity.appNavigator.navigateToCalendarCell(date[Calendar.YEAR], date[Calendar.MONTH] + 1, date[Calendar.DAY_OF_MONTH])
        // The add-note label appearing is taken as the sign that the card is shown; the assertion
        // lists every text on screen if it never appears.
        val shown = waitFor(activity) { activity.getString(R.string.notes_add) in it }
        assertTrue(shown.toString(), activity.getString(R.string.notes_add) in shown)
    }

    /**
     * clear() zeroes the time fields, so this date matches one rebuilt from year, month and day.
     * The next year's date is always in the future.
     */
    protected fun futureDay(): Calendar = Calendar.getInstance().apply {
        clear()
        set(Calendar.getInstance()[Calendar.YEAR] + 1, Calendar.MARCH, 14)
    }

    /** The first month of this year whose stored cells have public holidays, with their names by day. */
    @Suppress("UNCHECKED_CAST")
    protected fun monthWithHolidays(repository: CalendarRepository): Pair<Calendar, Map<Int, List<String>>> = runBlocking {
        // Reads each month's cells from the repository flow, using only the first emission. It
        // keeps the first month in which any cell passes the type filter, mapping each such day to
        // the festival titles festDayTitle gives for the repository's locale and dropping null
        // titles. firstNotNullOf throws if no month of the year qualifies.
        val locale = repository.getLocale()
        (0 until 12).map { month ->
            Calendar.getInstance().apply {
                clear()
                set(Calendar.getInstance()[Calendar.YEAR], month, 1)
            }
        }.firstNotNullOf { month ->
            val cells = repository.observeCalendarCells(month[Calendar.YEAR], month[Calendar.MONTH] + 1).first() as List<CalendarCellItem>
            val holidays = cells.filter { it.cell.type == 4 }
                .associate { it.cell.day to it.cell.festDays.orEmpty().mapNotNull { festDay -> festDayTitle(festDay, locale) } }
            if (holidays.isEmpty()) null else month to holidays
        }
    }

    /**
     * The cast treats the route object as a four-argument function and calls it with this scope,
     * the back stack entry, the current composer and 0.
     */
    @Suppress("UNCHECKED_CAST")
    @Composable
    private fun AnimatedContentScope.Route(content: Any, entry: NavBackStackEntry) {
        (content as (Any?, Any?, Any?, Any?) -> Any?).invoke(this, entry, currentComposer, 0)
    }

    /** The clickable nodes after the node showing [text] in its row: its edit and delete buttons. */
    protected fun buttonsOf(activity: Main2Activity, text: String): List<SemanticsNode> {
        // Siblings before the matched node are dropped and the node itself stays if it is
        // clickable. first throws if no node shows the text, and the parent's !! fails on the
        // root.
        val node = nodes(activity).first { text in it.texts() }
        return node.parent!!.children.dropWhile { it.id != node.id }.filter { it.config.getOrNull(SemanticsActions.OnClick) != null }
    }

    /** Types [text] into the editor. */
    protected fun type(activity: Main2Activity, text: String) {
        (nodes(activity).firstOrNull { it.config.getOrNull(SemanticsActions.SetText) != null } ?: throw AssertionError("no editor in ${texts(activity)}"))
            .config[SemanticsActions.SetText].action!!.invoke(AnnotatedString(text))
        idle()
    }

    /** Taps the clickable node that shows [label]. */
    protected fun click(activity: Main2Activity, label: String) {
        // Starts from the first node showing the label and climbs to its nearest clickable
        // ancestor. If there is none, node ends null and the !! fails.
        var node: SemanticsNode? = nodes(activity).firstOrNull { label in it.texts() }
            ?: throw AssertionError("no \"$label\" in ${texts(activity)}")
        while (node != null && node.config.getOrNull(SemanticsActions.OnClick) == null) node = node.parent
        node!!.config[SemanticsActions.OnClick].action!!.invoke()
        idle()
    }

    /**
     * Returns the last texts read even on timeout, so callers can assert on them and print them.
     */
    protected fun waitFor(activity: Main2Activity, done: (List<String>) -> Boolean): List<String> {
        val deadline = System.currentTimeMillis() + 15_000
        var shown = texts(activity)
        while (!done(shown) && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(50)
            shown = texts(activity)
        }
        return shown
    }

    protected fun idle() {
        // Twenty rounds, each advancing the main looper's clock by 100 ms and then sleeping
        // briefly in real time so that other threads can post back.
        repeat(20) {
            shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(100))
            Thread.sleep(10)
        }
    }

    private fun SemanticsNode.texts(): List<String> = config.getOrNull(SemanticsProperties.Text).orEmpty().map { it.text }

    protected fun texts(activity: Main2Activity): List<String> = nodes(activity).flatMap { it.texts() }

    protected fun nodes(activity: Main2Activity): List<SemanticsNode> {
        val view = activity.window.decorView
        // An exact measure and layout before every read gives a long card room to be composed and
        // reported in full.
        view.measure(
            View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
            View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY),
        )
        view.layout(0, 0, 1080, 4000)
        return viewNodes(view)
    }

    private fun viewNodes(view: View): List<SemanticsNode> = when (view) {
        is ViewRootForTest -> allNodes(view.semanticsOwner.unmergedRootSemanticsNode)
        is ViewGroup -> (0 until view.childCount).flatMap { viewNodes(view.getChildAt(it)) }
        else -> emptyList()
    }

    private fun allNodes(node: SemanticsNode): List<SemanticsNode> = listOf(node) + node.children.flatMap { allNodes(it) }
}

/** A tapped day of the month grid opens its card with that day's festivals and notes. */
class DayCardTest : DayCardHost() {
    @Test
    fun aTappedDayShowsItsCardWithItsFestivalsAndNotes() {
        val activity = host()
        // The drawer view model's callbacks are cast to the repository, so the test seeds and
        // reads notes through the same object the screen was given.
        val repository = activity.drawerViewModel.callbacks as CalendarRepository
        val (month, holidays) = monthWithHolidays(repository)
        val day = holidays.keys.first()
        val date = (month.clone() as Calendar).apply { set(Calendar.DAY_OF_MONTH, day) }
        // The two sub-notes are joined with a bar, and the assertions below expect them as
        // separate texts on the card.
        runBlocking { repository.saveCalendarNotes(date, "lantern walk | call grandma", false) }
        activity.navigateToMonth(month[Calendar.YEAR], month[Calendar.MONTH] + 1)
        // The day number showing means the month grid has composed.
        waitFor(activity) { texts(activity).contains(day.toString()) }

        click(activity, day.toString())

        val shown = waitFor(activity) { it.containsAll(holidays.getValue(day)) && "call grandma" in it }
        assertTrue(shown.toString(), shown.containsAll(holidays.getValue(day)))
        assertTrue(shown.toString(), shown.containsAll(listOf("lantern walk", "call grandma", activity.getString(R.string.notes_add))))
        // The expected date text uses the repository's own date format and locale, as the card
        // does.
        val formatted = java.text.SimpleDateFormat(repository.dateFormat, repository.getLocale()).format(date.time)
        assertTrue(shown.toString(), formatted in shown)
    }
}

/** A note added on the card, with its reminder switched, is shown and stored. */
class DayCardAddNoteTest : DayCardHost() {
    @Test
    fun aNoteAddedWithItsReminderIsShownAndStored() {
        val activity = host()
        val repository = activity.drawerViewModel.callbacks as CalendarRepository
        // Reminders are switched on in the reminder settings' store (the key the app reads them with).
        val application = activity.application as YunoCalendarApplication
        runBlocking {
            application.component.reminderSettingsPreferencesDataStore.edit { it[StringResources.remindersEnabledKey(application)] = true }
        }
        val date = futureDay()
        open(activity, date)

        click(activity, activity.getString(R.string.notes_add))
        type(activity, "pick up cake")
        click(activity, activity.getString(R.string.notes_save))

        waitFor(activity) { "pick up cake" in it }
        assertTrue(texts(activity).contains("pick up cake"))
        val stored = runBlocking { repository.loadCalendarNotes(date) }
        assertEquals("pick up cake", stored.notes)
        // The day's reminder switch turns the stored note's reminder on.
        val switch = nodes(activity).first { it.config.getOrNull(SemanticsProperties.ToggleableState) != null }
        // The stored reminder flag may start either way, so the switch is tapped only when it is
        // on. That makes the next tap a known change from off to on.
        if (stored.isReminderEnabled) switch.config[SemanticsActions.OnClick].action!!.invoke()
        idle()
        assertFalse(runBlocking { repository.loadCalendarNotes(date) }.isReminderEnabled)
        // The switch is looked up again rather than reused from before the first tap.
        nodes(activity).first { it.config.getOrNull(SemanticsProperties.ToggleableState) != null }
            .config[SemanticsActions.OnClick].action!!.invoke()
        waitFor(activity) { runBlocking { repository.loadCalendarNotes(date) }.isReminderEnabled }
        val reminded = runBlocking { repository.loadCalendarNotes(date) }
        assertEquals("pick up cake", reminded.notes)
        assertTrue(reminded.isReminderEnabled)
    }
}

/** A sub-note edited on the card changes on the card and in the store. */
class DayCardEditNoteTest : DayCardHost() {
    @Test
    fun anEditedSubNoteChangesOnTheCardAndInTheStore() {
        val activity = host()
        val repository = activity.drawerViewModel.callbacks as CalendarRepository
        val date = futureDay()
        runBlocking { repository.saveCalendarNotes(date, "buy milk | feed cat", true) }
        open(activity, date)
        waitFor(activity) { "feed cat" in it }

        // Index 0 of the row's clickables is used as the edit button, which opens the editor that
        // type fills.
        buttonsOf(activity, "buy milk")[0].config[SemanticsActions.OnClick].action!!.invoke()
        idle()
        type(activity, "buy oat milk")
        click(activity, activity.getString(R.string.notes_save))

        val shown = waitFor(activity) { "buy oat milk" in it }
        assertTrue(shown.toString(), shown.containsAll(listOf("buy oat milk", "feed cat")))
        assertFalse(shown.contains("buy milk"))
        // The edited sub-note keeps its place ahead of the other one in the stored line.
        assertEquals("buy oat milk | feed cat", runBlocking { repository.loadCalendarNotes(date) }.notes)
    }
}

/** A sub-note deleted on the card, once confirmed, leaves the card and the store. */
class DayCardDeleteNoteTest : DayCardHost() {
    @Test
    fun aDeletedSubNoteLeavesTheCardAndTheStoreOnceConfirmed() {
        val activity = host()
        val repository = activity.drawerViewModel.callbacks as CalendarRepository
        val date = futureDay()
        runBlocking { repository.saveCalendarNotes(date, "buy milk | feed cat", true) }
        open(activity, date)
        waitFor(activity) { "feed cat" in it }

        // Index 1 is used as the delete button; the change only applies once the dialog's positive
        // button is pressed.
        buttonsOf(activity, "feed cat")[1].config[SemanticsActions.OnClick].action!!.invoke()
        idle()
        val dialog = ShadowDialog.getLatestDialog() as AlertDialog
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick()

        val shown = waitFor(activity) { "feed cat" !in it }
        assertFalse(shown.toString(), shown.contains("feed cat"))
        assertTrue(shown.contains("buy milk"))
        // The remaining sub-note is stored alone, with no separator.
        assertEquals("buy milk", runBlocking { repository.loadCalendarNotes(date) }.notes)
    }
}

/** An empty note is refused: nothing is stored and the editor stays open. */
class DayCardEmptyNoteTest : DayCardHost() {
    @Test
    fun anEmptyNoteIsRefused() {
        val activity = host()
        val repository = activity.drawerViewModel.callbacks as CalendarRepository
        val date = futureDay()
        runBlocking { repository.saveCalendarNotes(date, "buy milk", true) }
        open(activity, date)
        waitFor(activity) { "buy milk" in it }

        click(activity, activity.getString(R.string.notes_add))
        // Spaces only, so the refusal covers blank text as well as empty text.
        type(activity, "   ")
        click(activity, activity.getString(R.string.notes_save))

        // Nothing is stored and the editor stays open.
        assertEquals("buy milk", runBlocking { repository.loadCalendarNotes(date) }.notes)
        // An editor still accepting text shows that save did not close it.
        assertTrue(nodes(activity).any { it.config.getOrNull(SemanticsActions.SetText) != null })
    }
}
