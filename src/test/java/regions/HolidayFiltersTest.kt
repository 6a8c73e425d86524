/*
 * Drives the real holiday page on the main screen's navigation graph and checks its month and
 * region filters through Compose semantics. The page is reached with openAllFestivals. Every check
 * reads the texts of all Compose roots under the decor view, and every tap finds the innermost
 * clickable node by text or by content description and runs its OnClick action. Dialog choices go
 * through pick, which taps an item of the latest AlertDialog. The filter state is then read back
 * from the HolidayViewModel scoped to the current back stack entry.
 */
package regions

import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.ListView
import androidx.appcompat.app.AlertDialog
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.lifecycle.ViewModelProvider
import app.ads.flow.HolidayViewModel
import app.di.AppViewModelFactory
import com.velrobex.yunocalendar.R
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
import org.robolectric.shadows.ShadowDialog
import webservice.WebServiceStandIn

/** The holiday page's month and region filters, on the main screen's graph (Main2Activity.openAllFestivals). */
@RunWith(RobolectricTestRunner::class)
class HolidayFiltersTest {

    /**
     * Set at the start of the test and read by roots(), so every helper inspects this one
     * activity.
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
    fun theMonthFilterKeepsOneMonthAndTheRegionFilterKeepsTheRegionForTheYear() {
        activity = Robolectric.buildActivity(Main2Activity::class.java).setup().get()
        // Each idle() advances the looper 3 s of simulated time; up to 20 of them are allowed for
        // the graph to reach its first destination.
        repeat(20) { if (activity.appNavigator.navController?.currentDestination == null) idle() }
        activity.openAllFestivals()
        val allMonths = activity.getString(R.string.all_months)
        // Waits until the month filter's "All months" label shows, which means the holiday page
        // has composed.
        repeat(20) { if (!has(allMonths)) idle() }
        assertEquals("year_date/{year}", activity.appNavigator.navController!!.currentDestination?.route)
        assertTrue(texts().toString(), has("New Year's Day") && has("Labour Day"))
        // Under the bar, the reminder settings' festival days: the bundled default, one day before.
        assertTrue(texts().toString(), has(activity.resources.getStringArray(R.array.reminder_day_options)[1]))

        // The page's month filter (its header button, "All months" until a month is picked).
        click(allMonths)
        pick("May")
        // Once May is picked, New Year's Day must drop out of the list; the loop waits for that
        // before the checks below.
        repeat(20) { if (has("New Year's Day")) idle() }
        assertTrue(texts().toString(), has("Labour Day"))
        assertFalse(texts().toString(), has("New Year's Day") || has("Good Friday"))

        // The bar's region filter: the calendar data's regions, the choice kept for the shown year.
        clickDescribed(activity.getString(R.string.select_a_region))
        pick("Singapore")
        // The view model is taken from the entry that shows now, so it is the same instance the
        // page uses, made by the app's factory.
        val entry = activity.appNavigator.navController!!.currentBackStackEntry!!
        val viewModel = ViewModelProvider(entry, AppViewModelFactory)[HolidayViewModel::class.java]
        // The choice is stored per year: 2026's entry must hold the region whose key RegionStore
        // reports as current.
        val region = viewModel.regionByYear[2026]!!.value as com.velrobex.yunocalendar.model.Region
        assertEquals(app.ui.screens.RegionStore.getCurrentRegion().regionKey, region.regionKey)
        // The month picked for the year stays with the region.
        assertEquals(5, viewModel.reminderByYear[2026]!!.value)
        assertTrue(texts().toString(), has("May"))
        // The whole country's holidays (no region keys) stay under the region picked.
        repeat(20) { if (!has("Labour Day")) idle() }
        assertTrue(texts().toString(), has("Labour Day"))
    }

    /**
     * Waits for the dialog, then taps the first item whose text contains name (a substring match);
     * if none does, the assertion fails and lists every item's text.
     */
    private fun pick(name: String) {
        idle()
        val dialog = ShadowDialog.getLatestDialog() as AlertDialog
        val list: ListView = dialog.listView
        val names = (0 until list.adapter.count).map { list.adapter.getItem(it).toString() }
        val index = names.indexOfFirst { name in it }
        assertTrue(names.toString(), index >= 0)
        // performItemClick is given a freshly built item view, because the dialog's list may not
        // have laid out its rows.
        list.performItemClick(list.adapter.getView(index, null, list), index, list.adapter.getItemId(index))
        idle()
    }

    /**
     * 30 rounds of 100 ms of looper time with a 10 ms real sleep each: 3 s of simulated time per
     * call, with room for work on other threads to post back.
     */
    private fun idle() {
        repeat(30) {
            shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(100))
            Thread.sleep(10)
        }
    }

    /**
     * Lays the decor view out at a fixed 1080 by 1920 so Compose has bounds, then returns the
     * unmerged semantics root of each Compose host found, so a parent node never carries its
     * children's texts.
     */
    @OptIn(androidx.compose.ui.ExperimentalComposeUiApi::class)
    private fun roots(): List<SemanticsNode> {
        val root = activity.window.decorView
        root.measure(
            View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
            View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY),
        )
        root.layout(0, 0, 1080, 1920)
        // The pages that the graph shows after the first are measured when the view draws (never here).
        owners(root).forEach { it.measureAndLayoutForTest() }
        // Called after measureAndLayoutForTest, so the pages the graph added late show up in the
        // tree.
        return owners(root).map { it.semanticsOwner.unmergedRootSemanticsNode }
    }

    /**
     * Depth-first walk over the view tree that stops at each Compose host, since its content is
     * read through semantics rather than as child views.
     */
    private fun owners(view: View): List<ViewRootForTest> = when (view) {
        is ViewRootForTest -> listOf(view)
        is ViewGroup -> (0 until view.childCount).flatMap { owners(view.getChildAt(it)) }
        else -> emptyList()
    }

    /**
     * Pre-order list of a node and all of its descendants; its size is the subtree size that
     * clickWhere compares.
     */
    private fun all(node: SemanticsNode): List<SemanticsNode> = listOf(node) + node.children.flatMap { all(it) }

    /**
     * Collects every Text value in the subtree, so a card's texts include those of its children.
     */
    private fun textsOf(node: SemanticsNode): List<String> =
        all(node).flatMap { n -> n.config.getOrNull(SemanticsProperties.Text)?.map { it.text } ?: emptyList() }

    private fun describedBy(node: SemanticsNode): List<String> =
        all(node).flatMap { n -> n.config.getOrNull(SemanticsProperties.ContentDescription) ?: emptyList() }

    private fun texts(): List<String> = roots().flatMap { textsOf(it) }

    /**
     * Substring match over every shown text, so "May" also matches longer texts that contain it.
     */
    private fun has(text: String): Boolean = texts().any { text in it }

    private fun click(text: String) = clickWhere { text in textsOf(it) }

    private fun clickDescribed(text: String) = clickWhere { text in describedBy(it) }

    /**
     * An ancestor that holds a matching text or description matches as well, so the clickable node
     * with the smallest subtree, the innermost one, is tapped; if none matches, the failure
     * message lists every text and description shown.
     */
    private fun clickWhere(test: (SemanticsNode) -> Boolean) {
        val clickable = roots().flatMap { all(it) }.filter { SemanticsActions.OnClick in it.config && test(it) }
        assertTrue(texts().toString() + roots().flatMap { describedBy(it) }, clickable.isNotEmpty())
        clickable.minBy { all(it).size }.config[SemanticsActions.OnClick].action!!.invoke()
        idle()
    }
}
