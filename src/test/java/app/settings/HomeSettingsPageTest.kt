/*
 * Checks that turning off the notes section on the home settings page is written to the repository
 * state that the home page reads. The test hosts the home settings route in a small NavHost and
 * navigates there through SettingsViewModel. It clicks the first toggleable node in the semantics
 * tree, then polls the repository until the notes flag turns off while the birthday flag stays on.
 * The private helpers measure and lay out the decor view, find the Compose roots, and collect
 * texts and toggleable nodes depth first.
 */
package app.settings

import android.os.Looper
import android.view.View
import android.view.ViewGroup
import androidx.activity.compose.setContent
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.compose.NavHost
import androidx.navigation.compose.composable
import androidx.navigation.compose.rememberNavController
import app.di.AppViewModelFactory
import com.velrobex.yunocalendar.R
import com.velrobex.yunocalendar.revamp.ui.homesettings.HomeSettingsPage
import com.velrobex.yunocalendar.revamp.ui.main.Main2Activity
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import routes.Routes
import webservice.WebServiceStandIn

/** The home screen settings page, opened from the settings page's home screen row. */
@RunWith(RobolectricTestRunner::class)
class HomeSettingsPageTest {

    @Before
    fun startWebService() {
        WebServiceStandIn.start()
    }

    @After
    fun stopWebService() {
        WebServiceStandIn.stop()
    }

    @Test
    fun hidingTheNotesSectionIsStoredWhereTheHomePageReadsIt() {
        val activity = Robolectric.buildActivity(Main2Activity::class.java).setup().get()
        val repository = activity.drawerViewModel.repository
        activity.setContent {
            val navController = rememberNavController()
            // The navigator gets this controller, so the view model's navigation lands in this
            // graph.
            activity.appNavigator.navController = navController
            NavHost(navController, "root") {
                composable("root") {}
                // The back callback pops this controller's stack.
                composable(Routes.HOME_SETTINGS.route) { HomeSettingsPage({ navController.popBackStack() }) }
            }
        }
        idle()
        // Attached to the activity before its click method is called.
        ViewModelProvider(activity, AppViewModelFactory)[SettingsViewModel::class.java].also { it.attach(activity) }
            .onHomeScreenSettingsClicked()
        idle()
        // The page title in the tree shows that the route is on screen.
        assertTrue(texts(activity).toString(), texts(activity).contains(activity.getString(R.string.home_screen_settings)))
        // Notes start shown, so the click below must turn the flag off.
        assertTrue(runBlocking { repository.observeState().first() }.showNotesView)

        // The first switch is the notes section's.
        val switch = roots(activity.window.decorView).firstNotNullOf { toggleable(it) }
        switch.config[SemanticsActions.OnClick].action!!.invoke()
        idle()

        // The home page's notes section (homeNotesFlow) shows by this flag; the store writes it off the main thread.
        assertTrue(eventually { !runBlocking { repository.observeState().first() }.showNotesView })
        // Only the notes flag changes; the birthday flag is still on.
        assertTrue(runBlocking { repository.observeState().first() }.showBirthdayView)
    }

    /**
     * Advances the main looper 100 ms thirty times, with 5 ms real sleeps between steps.
     */
    private fun idle() {
        repeat(30) {
            shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(100))
            Thread.sleep(5)
        }
    }

    /**
     * Retries check with idle in between for up to 15 s, then returns one last check, so a write
     * that lands right at the deadline still counts.
     */
    private fun eventually(check: () -> Boolean): Boolean {
        val deadline = System.currentTimeMillis() + 15_000
        while (!check() && System.currentTimeMillis() < deadline) idle()
        return check()
    }

    /**
     * Depth first: returns the node itself if it has a toggle state, otherwise the first match
     * among its children, or null.
     */
    private fun toggleable(node: SemanticsNode): SemanticsNode? =
        if (node.config.getOrNull(SemanticsProperties.ToggleableState) != null) node
        else node.children.firstNotNullOfOrNull { toggleable(it) }

    private fun texts(activity: Main2Activity): List<String> = roots(activity.window.decorView).flatMap { texts(it) }

    /**
     * Uses a fixed 1080x1920 measure and layout, so the Compose content has a size and a current
     * semantics tree.
     */
    private fun roots(root: View): List<SemanticsNode> {
        root.measure(
            View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
            View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY),
        )
        root.layout(0, 0, 1080, 1920)
        return viewRoots(root)
    }

    /**
     * Unmerged roots keep each child's texts and actions on its own node.
     */
    private fun viewRoots(view: View): List<SemanticsNode> = when (view) {
        is ViewRootForTest -> listOf(view.semanticsOwner.unmergedRootSemanticsNode)
        is ViewGroup -> (0 until view.childCount).flatMap { viewRoots(view.getChildAt(it)) }
        else -> emptyList()
    }

    /**
     * Gives the node's own texts, then its children's, depth first.
     */
    private fun texts(node: SemanticsNode): List<String> =
        (node.config.getOrNull(SemanticsProperties.Text)?.map { it.text } ?: emptyList()) +
            node.children.flatMap { texts(it) }
}
