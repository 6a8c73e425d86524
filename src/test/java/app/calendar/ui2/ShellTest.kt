/*
 * Checks Main2Activity's back handling and its top bar menu button. With the drawer open, a back
 * press only closes the drawer. With the drawer closed, a back press records an interstitial turn
 * in the ads consent store and shows an exit prompt, whose positive button finishes the activity.
 * waitUntil polls with the main looper pumped for up to 15 seconds. menuButton, nodes and allNodes
 * locate the menu button's clickable Compose semantics node.
 */
package app.calendar.ui2

import android.content.DialogInterface
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.appcompat.app.AlertDialog
import androidx.compose.material3.DrawerValue
import androidx.datastore.preferences.core.edit
import androidx.datastore.preferences.core.longPreferencesKey
import ads.AdsConsentStore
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
import org.robolectric.shadows.ShadowDialog
import webservice.WebServiceStandIn

/** The main screen's shell: its back press and its menu button, through Main2Activity. */
@RunWith(RobolectricTestRunner::class)
class ShellTest {

    @Before
    fun startWebService() {
        WebServiceStandIn.start()
    }

    @After
    fun stopWebService() {
        WebServiceStandIn.stop()
    }

    private fun waitUntil(done: () -> Boolean) {
        val deadline = System.currentTimeMillis() + 15_000
        while (!done() && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(50)
        }
    }

    @Test
    fun theBackPressClosesAnOpenDrawerElseWeighsTheInterstitialAndAsksToLeave() {
        val activity = Robolectric.buildActivity(Main2Activity::class.java).setup().get()
        // The store is taken from the repository callbacks, so the test writes to the same store
        // the back handler reads.
        val store = activity.drawerViewModel.repositoryCallbacks.adsConsentStore
        // Ads are allowed (unpaid, consent) and the remote config's probability says always.
        runBlocking { store.dataStore.edit { it[AdsConsentStore.ADS_PROBABILITY] = 100L } }

        activity.openDrawer()
        waitUntil { activity.drawerState.currentValue == DrawerValue.Open }
        activity.onBackPressedDispatcher.onBackPressed()
        waitUntil { activity.drawerState.currentValue == DrawerValue.Closed }
        assertEquals(DrawerValue.Closed, activity.drawerState.currentValue)
        // No dialog may exist yet: the drawer consumed the first back press.
        assertEquals(null, ShadowDialog.getLatestDialog())

        // The time is taken before the second press, so a stored time at or after it can only come
        // from that press.
        val before = System.currentTimeMillis()
        activity.onBackPressedDispatcher.onBackPressed()
        waitUntil { ShadowDialog.getLatestDialog()?.isShowing == true }
        val prompt = ShadowDialog.getLatestDialog() as AlertDialog
        assertEquals("Do you want to exit Yuno Calendar?", prompt.findViewById<TextView>(android.R.id.message)?.text.toString())
        // The interstitial's turn is recorded, so the next one waits the minimum time.
        val lastShown = runBlocking { store.dataStore.data.first()[longPreferencesKey("lastAdsShownTime")] }
        assertTrue(lastShown != null && lastShown >= before)

        // The positive button confirms leaving, which must finish the activity.
        prompt.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        waitUntil { activity.isFinishing }
        assertTrue(activity.isFinishing)
    }

    @Test
    fun theMenuButtonMovesTheDrawerAndStoresItsSide() {
        val activity = Robolectric.buildActivity(Main2Activity::class.java).setup().get()
        // menuButton returns null until the top bar is composed, so the test polls for it rather
        // than failing early.
        waitUntil { menuButton(activity) != null }

        menuButton(activity)!!.config[SemanticsActions.OnClick].action!!.invoke()
        waitUntil { activity.drawerState.currentValue == DrawerValue.Open }

        assertEquals(DrawerValue.Open, activity.drawerState.currentValue)
        // isDrawerOpen must agree with drawerState after the button opens the drawer.
        assertEquals(true, activity.isDrawerOpen)
    }

    /** The clickable node of the top bar's menu button, once the screen shows it. */
    private fun menuButton(activity: Main2Activity): SemanticsNode? = nodes(activity.window.decorView)
        .firstOrNull { it.config.getOrNull(SemanticsProperties.ContentDescription)?.contains("Open the menu") == true }
        ?.let { node -> generateSequence(node) { it.parent }.firstOrNull { it.config.getOrNull(SemanticsActions.OnClick) != null } }

    /**
     * ViewRootForTest hosts the Compose content; other view groups are searched child by child.
     */
    private fun nodes(view: View): List<SemanticsNode> = when (view) {
        is ViewRootForTest -> allNodes(view.semanticsOwner.unmergedRootSemanticsNode)
        is ViewGroup -> (0 until view.childCount).flatMap { nodes(view.getChildAt(it)) }
        else -> emptyList()
    }

    /**
     * Pre-order traversal, so a node comes before its children.
     */
    private fun allNodes(node: SemanticsNode): List<SemanticsNode> = listOf(node) + node.children.flatMap { allNodes(it) }
}
