/*
 * Replaces Main2Activity's content with a small NavHost whose month and profile destinations
 * compose route content objects built from the drawer view model. The test then navigates into
 * each destination and back. Route casts each content object to a four-argument function and calls
 * it with the scope, the back-stack entry, the current composer and 0. idle advances the paused
 * main looper's clock. texts measures and lays out the decor view at a fixed size before reading
 * the Compose semantics texts.
 */
package app.calendar.ui2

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
import androidx.datastore.preferences.core.PreferenceDataStoreFactory
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController
import androidx.navigation.compose.NavHost
import androidx.navigation.compose.composable
import androidx.navigation.compose.rememberNavController
import com.velrobex.yunocalendar.revamp.ui.main.Main2Activity
import datastore.SharedPreferencesDataStore
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.io.File
import webservice.WebServiceStandIn

/** The main navigation graph's route contents, hosted by Main2Activity's view model. */
@RunWith(RobolectricTestRunner::class)
class RouteContentsTest {

    @Before
    fun startWebService() {
        WebServiceStandIn.start()
    }

    @After
    fun stopWebService() {
        WebServiceStandIn.stop()
    }

    /** Composes the decompiled route content [content] as the graph's builder does. */
    @Suppress("UNCHECKED_CAST")
    @Composable
    private fun AnimatedContentScope.Route(content: Any, entry: NavBackStackEntry) {
        (content as (Any?, Any?, Any?, Any?) -> Any?).invoke(this, entry, currentComposer, 0)
    }

    @Test
    fun monthAndProfileRoutesShowTheirPagesAndGoBack() {
        val activity = Robolectric.buildActivity(Main2Activity::class.java).setup().get()
        val viewModel = activity.drawerViewModel
        assertSame(activity, viewModel.host)
        // The profile content gets a preference store backed by its own file in the activity's
        // files directory.
        val store = SharedPreferencesDataStore(
            PreferenceDataStoreFactory.create { File(activity.filesDir, "route_test.preferences_pb") },
        )
        // The controller is assigned during composition, so it can only be used after the first
        // idle().
        lateinit var navController: NavHostController
        activity.setContent {
            navController = rememberNavController()
            NavHost(navController, "root") {
                // The start page shows a known text, which confirms that setContent composed
                // before any navigation.
                composable("root") { Text("root page") }
                composable("month/{year}/{data}?day-of-month={day-of-month}") { Route(ComposeRouteDetail(true, false, viewModel, navController), it) }
                composable("profile") { Route(ComposeRouteContent(store, viewModel, navController, 0), it) }
            }
        }
        idle()
        assertTrue(texts(activity.window.decorView).toString(), texts(activity.window.decorView).contains("root page"))

        // This fills the pattern with year 2025, data 3 and day-of-month 14; currentDestination
        // keeps the pattern as its route.
        navController.navigate("month/2025/3?day-of-month=14")
        idle()
        assertEquals("month/{year}/{data}?day-of-month={day-of-month}", navController.currentDestination?.route)
        // The month route's back lambda (ComposeNavLambda kind 4) goes back once its page is resumed.
        ComposeNavLambda(4, navController, viewModel).invoke()
        idle()
        assertEquals("root", navController.currentDestination?.route)

        navController.navigate("profile")
        idle()
        assertTrue(texts(activity.window.decorView).contains(activity.getString(com.velrobex.yunocalendar.R.string.notes_reminder_settings)))
        // The profile page's up action, built with tag 6, has to pop back to the start page.
        NavigateUpAction(navController, 6).invoke()
        idle()
        assertEquals("root", navController.currentDestination?.route)
    }

    private fun idle() {
        repeat(50) {
            // Fifty steps of 100 ms advance the looper's clock by five seconds, so delayed
            // messages also run, not only those already due.
            shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(100))
        }
    }

    private fun texts(root: View): List<String> {
        // Semantics are read from a laid-out tree, so the root is measured at exactly 1080 by 1920
        // and laid out at the origin.
        root.measure(
            View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
            View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY),
        )
        root.layout(0, 0, 1080, 1920)
        return viewTexts(root)
    }

    private fun viewTexts(view: View): List<String> = when (view) {
        is ViewRootForTest -> semanticsTexts(view.semanticsOwner.unmergedRootSemanticsNode)
        is ViewGroup -> (0 until view.childCount).flatMap { viewTexts(view.getChildAt(it)) }
        else -> emptyList()
    }

    /**
     * Only text is collected here, not content descriptions, so icons do not add entries.
     */
    private fun semanticsTexts(node: SemanticsNode): List<String> =
        (node.config.getOrNull(SemanticsProperties.Text)?.map { it.text } ?: emptyList()) +
            node.children.flatMap { semanticsTexts(it) }
}
