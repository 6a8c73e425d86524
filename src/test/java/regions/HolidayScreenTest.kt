/*
 * Hosts the holiday route in a NavHost of its own inside Main2Activity, fires the home page's
 * view-all-festivals action against the activity's drawer view model, and checks the year tabs,
 * each year's holidays and the navigation that a festival card starts. The activity's navigator is
 * pointed at this NavHost's controller, so the action's navigation lands in it; the two other
 * routes just show fixed text. Checks read Compose semantics from every root under the decor view,
 * and taps run the OnClick action of the innermost matching node.
 */
package regions

import android.os.Looper
import android.view.View
import android.view.ViewGroup
import androidx.activity.compose.setContent
import androidx.compose.animation.AnimatedContentScope
import androidx.compose.material3.Text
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
import app.calendar.ui2.ComposableRouteBuilder
import app.calendar.ui2.MainDrawerViewModel
import calendar.celldetail.MainScreenAction
import com.velrobex.yunocalendar.revamp.ui.main.Main2Activity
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
import java.util.Calendar
import webservice.WebServiceStandIn

/** The holiday screen: the home page's "view all festivals" opens the graph's year_date route. */
@RunWith(RobolectricTestRunner::class)
class HolidayScreenTest {

    private lateinit var activity: Main2Activity

    @Before
    fun start() {
        WebServiceStandIn.start()
    }

    @After
    fun stop() {
        WebServiceStandIn.stop()
    }

    @Test
    fun viewAllFestivalsShowsTheHolidaysOfTheYearAndTheNextAndAFestivalOpensItsDay() {
        activity = Robolectric.buildActivity(Main2Activity::class.java).setup().get()
        val viewModel = activity.drawerViewModel
        var navController: NavHostController? = null
        // Replaces the activity's content, so only the three routes declared here exist;
        // year_date/{year} is filled by the route builder under test.
        activity.setContent {
            navController = rememberNavController()
            NavHost(navController, "root") {
                composable("root") { Text("root page") }
                composable("year_date/{year}") { Route(ComposableRouteBuilder(false, viewModel, navController!!, 2), it) }
                composable("month/{year}/{data}/{dayOfMonth}") { Text("day page") }
            }
        }
        // navController is assigned during the first composition, so the test idles until that has
        // happened.
        repeat(20) { if (navController == null) idle() }
        // With the navigator holding this controller, the action's navigation goes to year_date in
        // this host.
        activity.appNavigator.navController = navController
        // The home page's "view all festivals" (MainScreenAction kind 7).
        MainScreenAction(0, viewModel, MainDrawerViewModel::class.java, "onViewAllFestivalsClick", "onViewAllFestivalsClick()V", 0, 7).invoke()
        // The action navigates and loads data asynchronously; Labour Day appearing marks the page
        // as filled.
        repeat(20) { if (!has("Labour Day")) idle() }

        val year = Calendar.getInstance().get(Calendar.YEAR)
        // The destination must be the holiday route, and the activity must report the screen name
        // for it.
        assertEquals("year_date/{year}", navController!!.currentDestination?.route)
        assertEquals("Holiday Screen", activity.screenName)
        // The bundled calendar data's holidays of 2026 (the region's: Singapore).
        assertEquals(2026, year)
        val shown = texts()
        // Here "in" tests exact equality against each text, so the year tabs must be texts of
        // their own, unlike has(), which matches substrings.
        assertTrue(shown.toString(), "2026" in shown && "2027" in shown)
        assertTrue(shown.toString(), listOf("New Year's Day", "Good Friday", "Labour Day", "National Day (in lieu)").all { has(it) })
        // This holiday belongs only to 2027's page, so it must not show while 2026 is selected.
        assertFalse(shown.toString(), has("Chinese New Year (in lieu)"))

        // The next year's tab shows its page.
        click("2027")
        // Switching tabs recomposes the pager; the loop waits until 2027's holiday is in the tree.
        repeat(20) { if (!has("Chinese New Year (in lieu)")) idle() }
        assertTrue(texts().toString(), has("Chinese New Year (in lieu)"))

        // A festival's card opens its day's details.
        roots().flatMap { all(it) }.filter { SemanticsActions.OnClick in it.config && textsOf(it).any { "Chinese New Year (in lieu)" in it } }
            .minBy { all(it).size }.config[SemanticsActions.OnClick].action!!.invoke()
        idle()
        // The smallest clickable subtree holding the holiday's text is its card; the tap must
        // reach the month route with year 2027 as its argument.
        assertEquals("month/{year}/{data}/{dayOfMonth}", navController!!.currentDestination?.route)
        assertEquals("2027", navController!!.currentBackStackEntry?.arguments?.getString("year"))
    }

    /**
     * Calls the route builder as a function of four arguments: this AnimatedContentScope, the back
     * stack entry, the current composer and 0 as the last argument.
     */
    @Suppress("UNCHECKED_CAST")
    @Composable
    private fun AnimatedContentScope.Route(content: Any, entry: NavBackStackEntry) {
        (content as (Any?, Any?, Any?, Any?) -> Any?).invoke(this, entry, currentComposer, 0)
    }

    /**
     * 30 rounds of 100 ms of looper time with a 10 ms real sleep each, about 3 s of simulated time
     * per call.
     */
    private fun idle() {
        repeat(30) {
            shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(100))
            Thread.sleep(10)
        }
    }

    /**
     * Measures and lays out the decor view at 1080 by 1920 before the semantics are read, so the
     * nodes have bounds; the unmerged roots keep each text on its own node.
     */
    private fun roots(): List<SemanticsNode> {
        val root = activity.window.decorView
        root.measure(
            View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
            View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY),
        )
        root.layout(0, 0, 1080, 1920)
        return owners(root).map { it.semanticsOwner.unmergedRootSemanticsNode }
    }

    /**
     * Depth-first walk that returns each Compose host view under the given view.
     */
    private fun owners(view: View): List<ViewRootForTest> = when (view) {
        is ViewRootForTest -> listOf(view)
        is ViewGroup -> (0 until view.childCount).flatMap { owners(view.getChildAt(it)) }
        else -> emptyList()
    }

    /**
     * Pre-order list of a node and its descendants; its size picks the innermost clickable node in
     * click().
     */
    private fun all(node: SemanticsNode): List<SemanticsNode> = listOf(node) + node.children.flatMap { all(it) }

    private fun textsOf(node: SemanticsNode): List<String> =
        all(node).flatMap { n -> n.config.getOrNull(SemanticsProperties.Text)?.map { it.text } ?: emptyList() }

    private fun texts(): List<String> = roots().flatMap { textsOf(it) }

    /**
     * Substring match over all shown texts.
     */
    private fun has(text: String): Boolean = texts().any { text in it }

    private fun click(text: String) {
        // The innermost clickable node whose subtree contains exactly this text is tapped; minBy
        // throws if no node matches.
        roots().flatMap { all(it) }.filter { SemanticsActions.OnClick in it.config && text in textsOf(it) }
            .minBy { all(it).size }.config[SemanticsActions.OnClick].action!!.invoke()
        idle()
    }
}
