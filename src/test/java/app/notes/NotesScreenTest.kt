/*
 * Drives the notes screen under Robolectric. The test saves four notes through the calendar
 * repository, hosts the notes route in a small NavHost and opens it through the drawer action. It
 * then reads the Compose semantics tree and acts on it. The private helpers measure and lay out
 * the decor view, collect every unmerged semantics node depth first, flatten their texts and tap
 * clickable nodes. Each step is followed by idle, which advances the main looper so that
 * recompositions and posted work land before the next assertion.
 */
package app.notes

import android.content.DialogInterface
import androidx.appcompat.app.AlertDialog
import org.robolectric.shadows.ShadowDialog
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import androidx.activity.compose.setContent
import androidx.compose.material3.Text
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.compose.ui.text.AnnotatedString
import androidx.navigation.NavHostController
import androidx.navigation.compose.NavHost
import androidx.navigation.compose.composable
import androidx.navigation.compose.rememberNavController
import app.calendar.data.CalendarRepository
import app.calendar.ui2.ComposableRouteBuilder
import app.home.HomeActionHandler
import com.velrobex.yunocalendar.revamp.ui.main.Main2Activity
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import webservice.WebServiceStandIn
import java.util.Calendar

/** The notes screen, opened from the drawer's notes entry: the stored notes by year and month, and the search. */
@RunWith(RobolectricTestRunner::class)
class NotesScreenTest {

    @Before
    fun startWebService() {
        WebServiceStandIn.start()
    }

    @After
    fun stopWebService() {
        // Stopped after every test, pass or fail, so the next test starts its own.
        WebServiceStandIn.stop()
    }

    @Suppress("UNCHECKED_CAST")
    @Test
    fun notesAreListedByMonthAndFoundByAWord() {
        // setup() takes the activity through create, start, resume and visible, so its view model
        // and navigator exist before the test reads them.
        val activity = Robolectric.buildActivity(Main2Activity::class.java).setup().get()
        val viewModel = activity.drawerViewModel
        // The cast gives access to saveCalendarNotes and loadCalendarNotes. It throws
        // ClassCastException if the drawer's repository is of another type.
        val repository = viewModel.repository as CalendarRepository
        // clear() zeroes every field first, so each day is midnight with nothing left over from
        // the current time. Months are zero-based: Calendar.MARCH is 2.
        fun day(year: Int, month: Int, dayOfMonth: Int) = Calendar.getInstance().apply { clear(); set(year, month, dayOfMonth) }
        // runBlocking makes all four saves finish before the screen is composed. Three notes fall
        // in 2030 (two in March, one in May) and one falls in 2031, which the 2030 page must leave
        // out.
        runBlocking {
            repository.saveCalendarNotes(day(2030, Calendar.MARCH, 5), "buy flowers", false)
            repository.saveCalendarNotes(day(2030, Calendar.MARCH, 20), "dentist", false)
            repository.saveCalendarNotes(day(2030, Calendar.MAY, 1), "pay rent", false)
            repository.saveCalendarNotes(day(2031, Calendar.JANUARY, 1), "new calendar", false)
        }
        // lateinit because the controller is assigned inside the composition; reading it before
        // setContent has composed would throw.
        lateinit var navController: NavHostController
        // The notes route of the calendar's graph (CalendarNavGraph: "year/{year}", ComposableRouteBuilder kind 0).
        activity.setContent {
            navController = rememberNavController()
            NavHost(navController, "root") {
                composable("root") { Text("root page") }
                // The builder is cast to a four-argument function and called with the composable's
                // scope, the back stack entry, the current composer and 0, so the route renders
                // inside this destination.
                composable("year/{year}") {
                    (ComposableRouteBuilder(false, viewModel, navController, 0) as (Any?, Any?, Any?, Any?) -> Any?)
                        .invoke(this, it, currentComposer, 0)
                }
            }
        }
        // Lets the first composition settle, so navController is assigned before the next line
        // reads it.
        idle()
        // Points the activity's navigator at this controller, so the drawer action navigates in
        // this NavHost, where the notes route is registered.
        activity.appNavigator.navController = navController

        // The drawer's notes entry.
        HomeActionHandler(viewModel, 0).invoke()
        idle()
        val opened = texts(activity)
        // The opened page shows the notes title and one entry for each year that has notes: 2030
        // and 2031.
        assertTrue(opened.toString(), opened.containsAll(listOf(activity.getString(com.velrobex.yunocalendar.R.string.notes), "2030", "2031")))

        // click climbs from the node showing the text to its nearest clickable ancestor, so a year
        // label without its own click action still works.
        click(activity, "2030")
        val year = texts(activity)
        assertTrue(year.toString(), year.containsAll(listOf("March 2030", "buy flowers", "dentist", "May 2030", "pay rent")))
        // The 2031 note must not appear on the 2030 page.
        assertFalse(year.toString(), year.contains("new calendar"))

        // Every node with a SetText action gets the query, so the search field is filled without
        // knowing which node it is. "rent" should keep only the May note.
        root(activity).forEach { node ->
            node.config.getOrNull(SemanticsActions.SetText)?.action?.invoke(AnnotatedString("rent"))
        }
        idle()
        val found = texts(activity)
        assertTrue(found.toString(), found.containsAll(listOf("May 2030", "pay rent")))
        // March's "buy flowers" drops out because it lacks the word.
        assertFalse(found.toString(), found.contains("buy flowers"))

        // The delete button of a sub-note (after its edit button) asks first, then deletes it from the screen and the store.
        root(activity).forEach { node ->
            node.config.getOrNull(SemanticsActions.SetText)?.action?.invoke(AnnotatedString("dentist"))
        }
        idle()
        // first throws NoSuchElementException if no node shows dentist, and the test fails there.
        val dentist = root(activity).first { "dentist" in it.text() }
        // Keeps the dentist node and its following siblings, then only the clickable ones. Index 0
        // is taken as the edit button and index 1 as the delete button, by the order in which the
        // screen lays them out.
        val buttons = dentist.parent!!.children.dropWhile { it.id != dentist.id }.filter { it.config.getOrNull(SemanticsActions.OnClick) != null }
        buttons[1].config[SemanticsActions.OnClick].action!!.invoke()
        idle()
        // The note is still listed, because the delete button only opens a confirmation dialog.
        assertTrue(texts(activity).toString(), texts(activity).contains("dentist"))
        (ShadowDialog.getLatestDialog() as AlertDialog).getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        idle()
        // After the positive button is clicked, the note is gone from the list.
        assertFalse(texts(activity).toString(), texts(activity).contains("dentist"))
        // Loading the same day gives null or blank notes, so the delete reached the store and not
        // only the screen.
        assertTrue(runBlocking { repository.loadCalendarNotes(day(2030, Calendar.MARCH, 20)) }.notes.isNullOrBlank())
    }

    /**
     * Advances the main looper's clock 100 ms at a time, 30 times (3 s of virtual time). The short
     * real sleeps let work on other threads post results back between steps.
     */
    private fun idle() {
        repeat(30) {
            shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(100))
            Thread.sleep(10)
        }
    }

    /**
     * Measures and lays out the decor view at a fixed 1080x1920, so Compose has a size and a
     * current semantics tree. Then returns every node, parents before children.
     */
    private fun root(activity: Main2Activity): List<SemanticsNode> {
        val view = activity.window.decorView
        view.measure(
            View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
            View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY),
        )
        view.layout(0, 0, 1080, 1920)
        // Each ViewRootForTest is a Compose host. Its unmerged root is used, so the texts and
        // actions of child nodes stay on their own nodes instead of being merged into a parent.
        fun roots(v: View): List<SemanticsNode> = when (v) {
            is ViewRootForTest -> listOf(v.semanticsOwner.unmergedRootSemanticsNode)
            is ViewGroup -> (0 until v.childCount).flatMap { roots(v.getChildAt(it)) }
            else -> emptyList()
        }
        fun all(node: SemanticsNode): List<SemanticsNode> = listOf(node) + node.children.flatMap { all(it) }
        return roots(view).flatMap { all(it) }
    }

    /**
     * Gives only this node's texts; a node without the Text property gives an empty list.
     */
    private fun SemanticsNode.text(): List<String> = config.getOrNull(SemanticsProperties.Text)?.map { it.text } ?: emptyList()

    private fun texts(activity: Main2Activity): List<String> = root(activity).flatMap { it.text() }

    /** Taps the clickable node that shows [label]. */
    private fun click(activity: Main2Activity, label: String) {
        // first throws if no node shows the label.
        var node: SemanticsNode? = root(activity).first { label in it.text() }
        // Climbs parents until one has OnClick. If none has one, node becomes null and the !!
        // below throws.
        while (node != null && node.config.getOrNull(SemanticsActions.OnClick) == null) node = node.parent
        node!!.config[SemanticsActions.OnClick].action!!.invoke()
        idle()
    }
}
