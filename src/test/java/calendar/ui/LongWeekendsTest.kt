/*
 * Mounts the month route in a NavHost of its own inside Main2Activity, navigates to April 2026 and
 * reads every Compose Text in the window to check the long-weekend cards. setContent replaces the
 * activity's content with a two-destination graph. The month destination hands its
 * ComposeRouteDetail to Route, which calls it as a composable lambda. The NavHostController is
 * captured during composition and given to the activity's appNavigator before navigating. texts()
 * measures and lays out the decor view at 1080x1920, then collects the Text semantics of every
 * Compose root.
 */
package calendar.ui

import android.os.Looper
import android.view.View
import android.view.ViewGroup
import androidx.activity.compose.setContent
import androidx.compose.animation.AnimatedContentScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController
import androidx.navigation.compose.NavHost
import androidx.navigation.compose.composable
import androidx.navigation.compose.rememberNavController
import app.calendar.ui2.ComposeRouteDetail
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

/** The long weekends of the year under the month route's grid (MainViewModel's, as LongWeekendMonthCards). */
@RunWith(RobolectricTestRunner::class)
class LongWeekendsTest {

    /**
     * Built inside the test, not in start(), so that WebServiceStandIn is already running.
     */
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
    fun theMonthPageShowsTheLongWeekendsOfTheYear() {
        activity = Robolectric.buildActivity(Main2Activity::class.java).setup().get()
        // The month route is given the activity's own drawer view model.
        val viewModel = activity.drawerViewModel
        var navController: NavHostController? = null
        activity.setContent {
            navController = rememberNavController()
            NavHost(navController, "root") {
                composable("root") { Text("root page") }
                // The route carries the year and a month, where 4 means April as the wait below
                // shows, plus an optional day-of-month query.
                composable("month/{year}/{data}?day-of-month={day-of-month}") { Route(ComposeRouteDetail(true, false, viewModel, navController!!), it) }
            }
        }
        // navController is only assigned once the content composes, so this waits up to 20 idle
        // rounds for it.
        repeat(20) { if (navController == null) idle() }
        // The app's navigator is handed the controller built here before any navigation.
        activity.appNavigator.navController = navController
        // The expected cards exist only for 2026, so the test first requires the device clock to
        // be in that year.
        assertEquals(2026, Calendar.getInstance().get(Calendar.YEAR))
        // The home page's month opens the month route (AppNavigator.navigateToCalendarCell's interactive calendar).
        navController!!.navigate("month/2026/4?day-of-month=1")
        // Waits up to 20 idle rounds for the month header to appear.
        repeat(20) { if ("April 2026" !in texts()) idle() }

        val shown = texts()
        // The bundled holidays of 2026 (Singapore) give four runs of three days off or more.
        for (expected in listOf("April 2026", "3 Apr – 5 Apr", "May 2026", "1 May – 3 May", "August 2026", "8 Aug – 10 Aug", "December 2026", "25 Dec – 27 Dec")) {
            // Each label must equal the whole text of some single Text node.
            assertTrue("$expected in $shown", expected in shown)
        }
        // Each card's legend: the three colour labels of LongWeekendDefaults.
        for (label in listOf("Holiday", "Take leave", "Weekend")) assertTrue("$label in $shown", label in shown)
        // New Year's Day (a Thursday) and Chinese New Year (Tuesday, Wednesday) make no long weekend.
        assertFalse(shown.toString(), "January 2026" in shown || "February 2026" in shown)
    }

    /**
     * Casts the route content to a four-argument lambda and passes the AnimatedContentScope, the
     * back stack entry, the current composer and 0.
     */
    @Suppress("UNCHECKED_CAST")
    @Composable
    private fun AnimatedContentScope.Route(content: Any, entry: NavBackStackEntry) {
        (content as (Any?, Any?, Any?, Any?) -> Any?).invoke(this, entry, currentComposer, 0)
    }

    /**
     * Each round advances the main looper 100 ms and sleeps 10 ms; the 30 rounds move 3 s of
     * looper time.
     */
    private fun idle() {
        repeat(30) {
            shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(100))
            Thread.sleep(10)
        }
    }

    /**
     * Only the decor view is measured and laid out here; no draw pass runs before the semantics
     * are read.
     */
    private fun texts(): List<String> {
        val root = activity.window.decorView
        root.measure(
            View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
            View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY),
        )
        root.layout(0, 0, 1080, 1920)
        // Reads the unmerged trees, so texts nested inside merged nodes still appear as entries of
        // their own.
        return owners(root).flatMap { all(it.semanticsOwner.unmergedRootSemanticsNode) }
            .flatMap { it.config.getOrNull(SemanticsProperties.Text)?.map { t -> t.text } ?: emptyList() }
    }

    /**
     * Finds Compose roots depth-first and does not look inside a root once found.
     */
    private fun owners(view: View): List<ViewRootForTest> = when (view) {
        is ViewRootForTest -> listOf(view)
        is ViewGroup -> (0 until view.childCount).flatMap { owners(view.getChildAt(it)) }
        else -> emptyList()
    }

    /**
     * Lists the node and its descendants in pre-order.
     */
    private fun all(node: SemanticsNode): List<SemanticsNode> = listOf(node) + node.children.flatMap { all(it) }
}
