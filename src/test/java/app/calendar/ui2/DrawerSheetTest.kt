/*
 * Drives Main2Activity under Robolectric to check three things: the drawer sheet's two headers and
 * the top bar's settings button. It works through Compose semantics nodes, not Android views. Each
 * test builds the activity and polls with waitFor, which pumps the main looper, until the wanted
 * text or state appears. It then runs a node's OnClick action through click and asserts on the
 * next started activity, the drawer state or the navigation controller's current route. nodes and
 * allNodes walk the window's view tree into each Compose root's unmerged semantics tree, and texts
 * flattens them into the strings the waits and clicks match against.
 */
package app.calendar.ui2

import android.os.Looper
import android.view.View
import android.view.ViewGroup
import androidx.compose.material3.DrawerValue
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import app.calendar.data.CalendarRepository
import com.velrobex.yunocalendar.revamp.ui.login.LoginActivity
import com.velrobex.yunocalendar.revamp.ui.loginemail.LoginEmailActivity
import com.velrobex.yunocalendar.revamp.ui.main.Main2Activity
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
import routes.Routes
import webservice.WebServiceStandIn

/**
 * The main screen's drawer sheet (settings.ui.SettingsContent) and its settings button: the sign-in
 * header opens the sign-in screen, the signed-in user's header opens the account page, and the top
 * bar's settings button opens the settings page.
 */
@RunWith(RobolectricTestRunner::class)
class DrawerSheetTest {

    @Before
    fun startWebService() {
        // The second test reads a verification code from WebServiceStandIn, so it must be running
        // before any activity is built.
        WebServiceStandIn.start()
    }

    @After
    fun stopWebService() {
        // JUnit runs @After even when the test fails, so the service is stopped before the next
        // test either way.
        WebServiceStandIn.stop()
    }

    @Test
    fun theSignInHeaderOpensTheSignInScreen() {
        val activity = openDrawer(Robolectric.buildActivity(Main2Activity::class.java).setup().get())

        click(activity, "Sign in")

        // nextStartedActivity is the intent Robolectric recorded; the safe calls turn a missing
        // start into an assertion failure against null instead of an exception.
        assertEquals(LoginActivity::class.java.name, shadowOf(activity).nextStartedActivity?.component?.className)
        // The drawer does not close within the click itself, so its state is polled before it is
        // asserted.
        waitFor { activity.drawerState.currentValue == DrawerValue.Closed }
        assertEquals(DrawerValue.Closed, activity.drawerState.currentValue)
    }

    @Test
    fun afterAnEmailSignInTheHeaderShowsTheUserAndOpensTheAccountPage() {
        val login = Robolectric.buildActivity(LoginEmailActivity::class.java).setup().get()
        // The sign-in screen's repository is used to register and verify an account first, so the
        // later sign-in has a verified account to accept.
        val repository = login.viewModel.repository as CalendarRepository
        runBlocking {
            repository.registerAccount("Mei", "mei@example.com", "secret1", null)
            // The !! fails the test at once if WebServiceStandIn recorded no code for that
            // address.
            repository.verifyAccount("mei@example.com", WebServiceStandIn.verificationCodeOf("mei@example.com")!!)
        }
        login.viewDataBinding!!.editTextEmail.setText("mei@example.com")
        login.viewDataBinding!!.editTextPassword.setText("secret1")
        login.viewDataBinding!!.buttonSignIn.performClick()
        // loginResult only turns non-null when sign-in finishes, so the main screen is built after
        // the stored sign-in is in place.
        waitFor { login.viewModel.loginResult.value != null }

        val activity = openDrawer(Robolectric.buildActivity(Main2Activity::class.java).setup().get())
        // The user's name can appear after the drawer is open, so it is awaited before the header
        // is checked.
        waitFor { "Mei" in texts(activity) }
        assertTrue(texts(activity).toString(), texts(activity).containsAll(listOf("Mei", "mei@example.com")))
        // With a user signed in, the sign-in header must be gone, not merely joined by the user's
        // header.
        assertTrue(texts(activity).toString(), "Sign in" !in texts(activity))

        click(activity, "Mei")
        // The wait needs both the about route and its "Change password" text, so the page has
        // composed and not only the route changed.
        waitFor { activity.navigationState.navController?.currentDestination?.route == Routes.about.route && "Change password" in texts(activity) }
        assertEquals(Routes.about.route, activity.navigationState.navController?.currentDestination?.route)
        assertTrue(texts(activity).toString(), texts(activity).containsAll(listOf("Change password", "Log out")))
    }

    @Test
    fun theSettingsButtonOpensTheSettingsPage() {
        val activity = Robolectric.buildActivity(Main2Activity::class.java).setup().get()
        // The drawer stays closed here; the settings button is on the top bar, so only its content
        // description is awaited.
        waitFor { "Open the settings" in texts(activity) }

        click(activity, "Open the settings")

        // The settings destination is declared with an optional message argument, so its route
        // pattern is the base route plus "?message={message}".
        waitFor { activity.navigationState.navController?.currentDestination?.route == Routes.SETTINGS.route + "?message={message}" }
        assertEquals(Routes.SETTINGS.route + "?message={message}", activity.navigationState.navController?.currentDestination?.route)
    }

    /** Opens the drawer with the menu button. */
    private fun openDrawer(activity: Main2Activity): Main2Activity {
        waitFor { "Open the menu" in texts(activity) }
        click(activity, "Open the menu")
        waitFor { activity.drawerState.currentValue == DrawerValue.Open }
        // Returning the same activity lets a test wrap buildActivity(...).setup().get() in one
        // call.
        return activity
    }

    private fun waitFor(done: () -> Boolean) {
        // The deadline is 15 seconds of wall-clock time; on timeout waitFor just returns and the
        // assertion after it reports the failure.
        val deadline = System.currentTimeMillis() + 15_000
        while (!done() && System.currentTimeMillis() < deadline) {
            // idle runs every task queued on the paused main looper; the 20 ms sleep gives other
            // threads time to post their results.
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
    }

    /** Runs the click action of the node that shows or describes [label], or of its clickable parent. */
    private fun click(activity: Main2Activity, label: String) {
        // first throws when nothing matches, so a missing label fails at once. A content
        // description matches if its list contains the label, while a text must equal it exactly.
        val node = nodes(activity.window.decorView).first {
            it.config.getOrNull(SemanticsProperties.ContentDescription)?.contains(label) == true ||
                it.config.getOrNull(SemanticsProperties.Text)?.any { text -> text.text == label } == true
        }
        // The sequence starts at the node itself and follows parents until null, so the label's
        // own node wins if it is clickable.
        val clickable = generateSequence(node) { it.parent }.first { it.config.getOrNull(SemanticsActions.OnClick) != null }
        clickable.config[SemanticsActions.OnClick].action!!.invoke()
        // The looper is idled once so that the click's immediate effects are applied before the
        // caller checks them.
        shadowOf(Looper.getMainLooper()).idle()
    }

    private fun nodes(view: View): List<SemanticsNode> = when (view) {
        is ViewRootForTest -> allNodes(view.semanticsOwner.unmergedRootSemanticsNode)
        is ViewGroup -> (0 until view.childCount).flatMap { nodes(view.getChildAt(it)) }
        else -> emptyList()
    }

    /**
     * Pre-order: each node comes before its children, so the texts keep the tree's order.
     */
    private fun allNodes(node: SemanticsNode): List<SemanticsNode> = listOf(node) + node.children.flatMap { allNodes(it) }

    /** The texts and content descriptions the screen shows. */
    private fun texts(activity: Main2Activity): List<String> = nodes(activity.window.decorView).flatMap { node ->
        (node.config.getOrNull(SemanticsProperties.Text)?.map { it.text } ?: emptyList()) +
            (node.config.getOrNull(SemanticsProperties.ContentDescription) ?: emptyList())
    }
}
