/*
 * Exercises four jobs of Main2Activity's main screen under Robolectric. These are the drawer view
 * model's discovery page, the home page's upcoming festivals, the drawer's entries with its "Show
 * more" row, and the drawer's notes entry. The UI tests read the Compose semantics trees through
 * nodes, allNodes and texts. They poll with waitFor while pumping the main looper, and they fire
 * OnClick actions with click, which does not idle afterwards. upcomingFestivals works out the
 * expected festival list straight from the repository, so the screen can be checked against the
 * stored data on whatever date the test runs.
 */
package app.calendar.ui2

import android.os.Looper
import android.view.View
import android.view.ViewGroup
import androidx.compose.material3.DrawerValue
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import app.calendar.data.CalendarRepository
import com.velrobex.calendar2u.data.model.CalendarCellItem
import com.velrobex.yunocalendar.revamp.data.remote.model.DiscoverySimplified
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
import org.robolectric.Shadows.shadowOf
import webservice.WebServiceStandIn
import java.util.Calendar

/** The main screen's own jobs, through Main2Activity, its screen and its view model. */
@RunWith(RobolectricTestRunner::class)
class MainScreenTest {

    @Before
    fun startWebService() {
        WebServiceStandIn.start()
    }

    @After
    fun stopWebService() {
        WebServiceStandIn.stop()
    }

    @Test
    fun discoverPageListsTheVisibleDiscoveryThatHasNotStartedAsUpcoming() {
        val viewModel = Robolectric.buildActivity(Main2Activity::class.java).setup().get().drawerViewModel
        // The load is started directly on the view model; its result arrives in dialogFlow, which
        // the loop polls for up to 10 seconds.
        viewModel.loadCalendarData(true)
        val deadline = System.currentTimeMillis() + 10_000
        while (viewModel.dialogFlow.value !is DiscoverySuccess && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }

        // If the flow never reached DiscoverySuccess, this cast throws and names the type it
        // actually held.
        val page = viewModel.dialogFlow.value as DiscoverySuccess
        assertTrue(page.currentDeals.isEmpty())
        assertEquals(listOf("Lantern Festival Walk"), page.upcomingDeals.map { (it as DiscoverySimplified).title })
        // After the load, messageFlow is true and loadingFlow is false.
        assertEquals(true, viewModel.messageFlow.value)
        assertEquals(false, viewModel.loadingFlow.value)
    }

    @Test
    fun homePageListsTheUpcomingFestivalsOfTheStoredCalendarData() {
        val activity = Robolectric.buildActivity(Main2Activity::class.java).setup().get()
        val expected = upcomingFestivals(activity.drawerViewModel.callbacks as CalendarRepository)
        // An empty expectation would make the later comparison pass trivially, so it is rejected
        // first.
        assertTrue("the bundled data has festivals ahead", expected.isNotEmpty())

        // A festival row's text ends with a space and the festival's name; the wait ends once
        // every expected name has such a row, or when waitFor's deadline passes.
        val texts = waitFor(activity) { shown -> expected.all { name -> shown.any { it.endsWith(" $name") } } }

        // dropWhile skips to the "Upcoming festivals" heading, drop(1) removes it, and takeWhile
        // stops at "More", leaving just the rows in screen order.
        val listed = texts.dropWhile { it != "Upcoming festivals" }.drop(1).takeWhile { it != "More" }
        // substringAfter cuts at the first space, so a row "p q r" yields "q r"; the row's prefix
        // must not contain a space.
        assertEquals(expected, listed.map { it.substringAfter(' ') })
    }

    @Test
    fun theMenuButtonOpensTheDrawerWithItsEntries() {
        val activity = Robolectric.buildActivity(Main2Activity::class.java).setup().get()
        waitFor(activity) { it.contains("Open the menu") }

        // click does not idle, so the wait that follows pumps the looper until the drawer is open.
        click(activity, "Open the menu")
        waitFor(activity) { activity.drawerState.currentValue == DrawerValue.Open }

        assertEquals(DrawerValue.Open, activity.drawerState.currentValue)
        // The first commit's sheet: the sign-in header, the entries, the "Show more" row, the settings footer and the close button.
        val sheet = texts(activity.window.decorView)
        assertTrue(sheet.toString(), sheet.containsAll(listOf("Sign in", "Today", "Festivals", "Almanac", "Calendar settings", "Notes", "Birthdays", "Reminders", "SHOW MORE", "Settings", "Close")))
        // "Discover" belongs to the hidden entries, which only appear after "SHOW MORE".
        assertTrue(sheet.toString(), "Discover" !in sheet)

        // "Show more" reveals the more entries.
        click(activity, "SHOW MORE")
        // "Discover" is awaited because the revealed entries are composed after the click.
        waitFor(activity) { it.contains("Discover") }
        assertTrue(texts(activity.window.decorView).containsAll(listOf("Discover", "Solar terms", "Prayer times", "Flight search", "Date calculator", "2048")))
    }

    @Test
    fun theDrawersNotesEntryOpensThisYearsNotesThroughTheNavigationGraph() {
        val activity = Robolectric.buildActivity(Main2Activity::class.java).setup().get()
        waitFor(activity) { it.contains("Open the menu") }
        click(activity, "Open the menu")
        waitFor(activity) { activity.drawerState.currentValue == DrawerValue.Open }

        waitFor(activity) { it.contains("Notes") }
        // The drawer's entry (a tab of the drawer sheet) that shows "Notes".
        val notesEntry = nodes(activity.window.decorView).first { node ->
            node.config.getOrNull(SemanticsProperties.Role) == Role.Tab &&
                allNodes(node).any { it.config.getOrNull(SemanticsProperties.Text)?.any { text -> text.text == "Notes" } == true }
        }
        // Indexing config with [] throws if the tab has no OnClick action, which fails the test at
        // this step.
        notesEntry.config[SemanticsActions.OnClick].action!!.invoke()
        waitFor(activity) {
            // Both must hold: the route has changed to the year's notes, and the drawer has closed
            // after the tap.
            activity.appNavigator.navController?.currentDestination?.route == "year/{year}" && activity.drawerState.currentValue == DrawerValue.Closed
        }

        val backStackEntry = activity.appNavigator.navController!!.currentBackStackEntry!!
        assertEquals("year/{year}", backStackEntry.destination.route)
        // The year argument must be the current year as a string, for example "2025" when the test
        // runs in 2025.
        assertEquals(Calendar.getInstance()[Calendar.YEAR].toString(), backStackEntry.arguments?.getString("year"))
        assertEquals(DrawerValue.Closed, activity.drawerState.currentValue)
    }

    /** The next eight festival names from today on of this year and the next, as the store has them. */
    @Suppress("UNCHECKED_CAST")
    private fun upcomingFestivals(repository: CalendarRepository): List<String> = runBlocking {
        // today is only cloned, never changed, so todayKey below is built from the real date.
        val today = Calendar.getInstance()
        val cells = (0 until 24).flatMap { offset ->
            val month = (today.clone() as Calendar).apply {
                set(Calendar.DAY_OF_MONTH, 1)
                set(Calendar.MONTH, Calendar.JANUARY)
                // Each month is built by setting the day to 1, moving to January and adding the
                // offset. Setting the day to 1 first keeps any day of the month past a short
                // month's end out of the result, so offsets 0 to 23 cover January of this year to
                // December of the next.
                add(Calendar.MONTH, offset)
            }
            // Calendar.MONTH counts from 0, so 1 is added for the repository's month. Only the
            // flow's first emission is taken.
            repository.observeCalendarCells(month[Calendar.YEAR], month[Calendar.MONTH] + 1).first() as List<CalendarCellItem>
        }
        // todayKey encodes the date as yyyymmdd; for example, 14 March 2025 gives 2025*10000 +
        // 3*100 + 14 = 20250314.
        val todayKey = today[Calendar.YEAR] * 10000 + (today[Calendar.MONTH] + 1) * 100 + today[Calendar.DAY_OF_MONTH]
        // Festival days are compared with the same yyyymmdd key and then sorted in their natural
        // order. distinct drops repeated days, and take(8) applies before mapNotNull, so days
        // without a label leave fewer than eight names.
        cells.flatMap { it.cell.festDays.orEmpty() }
            .filter { it.year * 10000 + it.month * 100 + it.day >= todayKey }
            .sorted().distinct().take(8)
            .mapNotNull { it.festLabels?.firstOrNull()?.title }
    }

    private fun waitFor(activity: Main2Activity, done: (List<String>) -> Boolean): List<String> {
        val deadline = System.currentTimeMillis() + 15_000
        var texts = texts(activity.window.decorView)
        // Unlike the other waits, this one reads the texts each round and passes them to done.
        while (!done(texts) && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(50)
            texts = texts(activity.window.decorView)
        }
        // The last texts read are returned, even on timeout, so callers can assert on exactly what
        // the wait saw.
        return texts
    }

    /** Runs the click action of the node that [label] describes or shows. */
    private fun click(activity: Main2Activity, label: String) {
        val node = nodes(activity.window.decorView).first {
            it.config.getOrNull(SemanticsProperties.ContentDescription)?.contains(label) == true ||
                it.config.getOrNull(SemanticsProperties.Text)?.any { text -> text.text == label } == true
        }
        // The search starts at the matched node and goes up its parents until one has an OnClick
        // action; first throws if none has one.
        val clickable = generateSequence(node) { it.parent }.first { it.config.getOrNull(SemanticsActions.OnClick) != null }
        clickable.config[SemanticsActions.OnClick].action!!.invoke()
    }

    /**
     * ViewRootForTest is the view that hosts Compose content; other view groups are walked child
     * by child, and leaf views contribute nothing.
     */
    private fun nodes(view: View): List<SemanticsNode> = when (view) {
        is ViewRootForTest -> allNodes(view.semanticsOwner.unmergedRootSemanticsNode)
        is ViewGroup -> (0 until view.childCount).flatMap { nodes(view.getChildAt(it)) }
        else -> emptyList()
    }

    /**
     * Pre-order traversal, so the texts built from these nodes follow the tree's order.
     */
    private fun allNodes(node: SemanticsNode): List<SemanticsNode> = listOf(node) + node.children.flatMap { allNodes(it) }

    /** The texts and content descriptions the screen shows, in order. */
    private fun texts(view: View): List<String> = nodes(view).flatMap { node ->
        (node.config.getOrNull(SemanticsProperties.Text)?.map { it.text } ?: emptyList()) +
            (node.config.getOrNull(SemanticsProperties.ContentDescription) ?: emptyList())
    }
}
