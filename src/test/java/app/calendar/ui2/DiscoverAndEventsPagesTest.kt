package app.calendar.ui2

import android.content.Intent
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
import com.velrobex.calendardatamodel.model.birthday.Birthday
import com.velrobex.yunocalendar.activity.FullScreenImageActivity
import com.velrobex.yunocalendar.activity.WebViewActivity
import com.velrobex.yunocalendar.revamp.data.model.MoreInfo
import com.velrobex.yunocalendar.revamp.ui.discoverylist.DiscoveryListActivity
import com.velrobex.yunocalendar.revamp.ui.main.Main2Activity
import discoveryadapter.DiscoveryPagerAdapter
import discoveryfragment.DiscoveryFragment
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

/**
 * The main screen's discover page (the drawer's Discover entry), the graph's events route, and
 * the more-info entries' tap handler on the main screen.
 */
@RunWith(RobolectricTestRunner::class)
class DiscoverAndEventsPagesTest {

    @Before
    fun startWebService() {
        WebServiceStandIn.start()
    }

    @After
    fun stopWebService() {
        WebServiceStandIn.stop()
    }

    @Test
    fun theDrawersDiscoverEntryOpensTheDiscoveryListWithTheStandInsDiscoveries() {
        val activity = Robolectric.buildActivity(Main2Activity::class.java).setup().get()
        // The menu button's description shows only once the first composition has produced
        // semantics. Clicking before that would find no node, and first() would throw.
        waitFor { texts(activity.window.decorView).contains("Open the menu") }
        click(activity, "Open the menu")
        // click only invokes the action, and the drawer settles open over later looper turns. This
        // wait lets the next click run against the open drawer.
        waitFor { activity.drawerState.currentValue == DrawerValue.Open }
        // Discover is one of the entries that the drawer's "Show more" row shows.
        click(activity, "SHOW MORE")
        waitFor { texts(activity.window.decorView).contains("Discover") }
        click(activity, "Discover")
        var started: Intent? = null
        // nextStartedActivity removes the intent as it returns it, so the also block keeps the
        // first non-null one. A second read would give null.
        waitFor { shadowOf(activity).nextStartedActivity?.also { started = it } != null }
        assertEquals(DiscoveryListActivity::class.java.name, started?.component?.className)

        // The captured intent builds the list activity, so the list starts with the same extras
        // the drawer's tap put in.
        val list = Robolectric.buildActivity(DiscoveryListActivity::class.java, started).setup().get()
        // Any null along the binding, pager, adapter or fragment chain yields null. The wait below
        // treats that null as zero items.
        fun firstPage(): DiscoveryFragment? =
            (list.binding?.viewPager?.adapter as DiscoveryPagerAdapter?)?.fragments?.firstOrNull() as DiscoveryFragment?
        waitFor { (firstPage()?.adapter?.itemCount ?: 0) > 0 }
        // Exactly one title is expected, so an extra or missing discovery fails here.
        assertEquals(listOf("Lantern Festival Walk"), firstPage()!!.adapter.items.map { it.title })
    }

    @Test
    fun theEventsRouteListsTheStoredBirthdays() {
        val activity = Robolectric.buildActivity(Main2Activity::class.java).setup().get()
        // The repository is reached by casting the drawer view model's callbacks. runBlocking
        // makes the save finish before the route is opened.
        runBlocking { (activity.drawerViewModel.callbacks as CalendarRepository).saveBirthdays(arrayListOf(Birthday("20310607", "Ada"))) }
        // This covers a nav controller that is still null right after setup.
        waitFor { activity.appNavigator.navController != null }
        activity.appNavigator.navController!!.navigate("events")
        waitFor { texts(activity.window.decorView).any { it.startsWith("Ada") } }

        assertEquals("events", activity.appNavigator.navController!!.currentDestination?.route)
        val shown = texts(activity.window.decorView)
        // The row text is checked exactly: the name, two spaces, then the stored yyyyMMdd string.
        assertTrue(shown.toString(), shown.contains("Ada  20310607"))
    }

    @Test
    fun aMoreInfoEntryOpensWhereItsTypeSendsIt() {
        val activity = Robolectric.buildActivity(Main2Activity::class.java).setup().get()

        // The action is invoked directly, with no tap. Each call starts one activity, and the next
        // nextStartedActivity consumes it, so each check reads its own intent in order.
        MoreInfoClickAction(activity, 0).invoke(MoreInfo("web", "https://example.org/guide", "Guide"), "en")
        val page = shadowOf(activity).nextStartedActivity
        assertEquals(WebViewActivity::class.java.name, page.component?.className)
        assertEquals("https://example.org/guide", page.getStringExtra(WebViewActivity.URL_KEY))

        MoreInfoClickAction(activity, 0).invoke(MoreInfo("imageUrl", "https://example.org/map.png", "Map"), "ms")
        val image = shadowOf(activity).nextStartedActivity
        assertEquals(FullScreenImageActivity::class.java.name, image.component?.className)
        assertEquals("https://example.org/map.png", image.getStringExtra("imageUrl"))
        // This only checks that the image activity sets up from that intent without throwing.
        Robolectric.buildActivity(FullScreenImageActivity::class.java, image).setup()

        MoreInfoClickAction(activity, 0).invoke(MoreInfo("pdf", "https://example.org/a.pdf", "Leaflet"), "en")
        // A pdf entry's intent is not the file address itself. It is a viewer address with the
        // file address appended as its url parameter.
        assertEquals("https://docs.google.com/gview?embedded=true&url=https://example.org/a.pdf", shadowOf(activity).nextStartedActivity.dataString)
    }

    /**
     * Polls done and drains the main looper between checks, for up to 20 seconds. On timeout it
     * returns quietly, so the assertion after it reports the failure.
     */
    private fun waitFor(done: () -> Boolean) {
        val deadline = System.currentTimeMillis() + 20_000
        while (!done() && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(50)
        }
    }

    /** Runs the click action of the node that shows or describes [label]. */
    private fun click(activity: Main2Activity, label: String) {
        // ContentDescription matches on an exact list entry and Text on an exact string. If no
        // node matches, first() throws.
        val node = nodes(activity.window.decorView).first {
            it.config.getOrNull(SemanticsProperties.ContentDescription)?.contains(label) == true ||
                it.config.getOrNull(SemanticsProperties.Text)?.any { text -> text.text == label } == true
        }
        // The label often sits on a child that has no action, so the walk climbs parents to the
        // nearest node with OnClick.
        val clickable = generateSequence(node) { it.parent }.first { it.config.getOrNull(SemanticsActions.OnClick) != null }
        clickable.config[SemanticsActions.OnClick].action!!.invoke()
        // One idle lets the state changes from the action run before the caller's next check.
        shadowOf(Looper.getMainLooper()).idle()
    }

    /**
     * Each ViewRootForTest is a Compose root. Child views are walked in index order, so texts keep
     * the screen's tree order.
     */
    private fun nodes(view: View): List<SemanticsNode> = when (view) {
        is ViewRootForTest -> allNodes(view.semanticsOwner.unmergedRootSemanticsNode)
        is ViewGroup -> (0 until view.childCount).flatMap { nodes(view.getChildAt(it)) }
        else -> emptyList()
    }

    private fun allNodes(node: SemanticsNode): List<SemanticsNode> = listOf(node) + node.children.flatMap { allNodes(it) }

    /** The texts and content descriptions the screen shows, in order. */
    private fun texts(view: View): List<String> = nodes(view).flatMap { node ->
        (node.config.getOrNull(SemanticsProperties.Text)?.map { it.text } ?: emptyList()) +
            (node.config.getOrNull(SemanticsProperties.ContentDescription) ?: emptyList())
    }
}
