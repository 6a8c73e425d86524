package app.calendar.ui2

import android.content.Intent
import android.location.Location
import android.location.LocationManager
import android.os.Looper
import android.os.SystemClock
import android.view.View
import android.view.ViewGroup
import androidx.compose.material3.DrawerValue
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import app.calendar.data.CalendarRepository
import com.velrobex.a2048.activity.Play2048Activity
import com.velrobex.yunocalendar.R
import com.velrobex.yunocalendar.datecalculator.activities.CalculateDurationActivity
import com.velrobex.yunocalendar.revamp.ui.almanac.AlmanacActivity
import com.velrobex.yunocalendar.revamp.ui.main.Main2Activity
import com.velrobex.yunocalendar.revamp.ui.solarterm.SolarTermsActivity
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

/** The drawer's date calculator, 2048, almanac, solar terms and prayer times entries open their pages (all but the almanac under its "Show more" row). */
@RunWith(RobolectricTestRunner::class)
class DrawerPagesTest {

    @Before
    fun startWebService() {
        WebServiceStandIn.start()
    }

    @After
    fun stopWebService() {
        WebServiceStandIn.stop()
    }

    @Test
    fun theDrawerOpensTheDateCalculatorWithTheFirstDayOfTheWeekThe2048GameTodaysAlmanacAndThisYearsSolarTerms() {
        val activity = Robolectric.buildActivity(Main2Activity::class.java).setup().get()
        // The menu button's description shows once the first composition has run. Until then,
        // click would find no node.
        waitFor { texts(activity.window.decorView).contains("Open the menu") }

        openDrawer(activity, more = true)
        click(activity, "Date calculator")
        var started: Intent? = null
        waitFor { shadowOf(activity).nextStartedActivity?.also { started = it } != null }
        assertEquals(CalculateDurationActivity::class.java.name, started?.component?.className)
        // The expected value is read from the repository behind the drawer view model, cast from
        // its callbacks.
        val settings = runBlocking { (activity.drawerViewModel.callbacks as CalendarRepository).getAccountSettings() }
        // -1 is only the default for a missing extra. The extra must equal the stored first day of
        // the week.
        assertEquals(settings.calendarFirstDayOfWeek, started!!.getIntExtra("firstDayOfWeek", -1))

        // The drawer is reopened before each entry. openDrawer skips the Show more row when its
        // entries are already listed.
        openDrawer(activity, more = true)
        click(activity, "2048")
        // The intent is read without a wait, so this relies on click's single idle having run the
        // start.
        assertEquals(Play2048Activity::class.java.name, shadowOf(activity).nextStartedActivity.component?.className)

        openDrawer(activity, more = true)
        click(activity, "Solar terms")
        val solarTerms = shadowOf(activity).nextStartedActivity
        assertEquals(SolarTermsActivity::class.java.name, solarTerms.component?.className)
        // The year extra must be the current calendar year.
        assertEquals(java.util.Calendar.getInstance().get(java.util.Calendar.YEAR), solarTerms.getIntExtra("year", -1))

        openDrawer(activity, more = false)
        click(activity, "Almanac")
        val almanac = shadowOf(activity).nextStartedActivity
        assertEquals(AlmanacActivity::class.java.name, almanac.component?.className)
        // The expected date is today in yyyyMMdd, formatted here with the default locale and time
        // zone.
        assertEquals(java.text.SimpleDateFormat("yyyyMMdd").format(java.util.Date()), almanac.getStringExtra("date"))
    }

    @Test
    fun theDrawersPrayerTimesShowTheDaysTimesAtTheDevicesLocationOnceTheLocationIsGranted() {
        val activity = Robolectric.buildActivity(Main2Activity::class.java).setup().get()
        // The permission is granted before the fix is simulated and before the entry is tapped.
        shadowOf(activity.application).grantPermissions(android.Manifest.permission.ACCESS_FINE_LOCATION)
        // The test's own call: the device's location manager has a fix in Singapore.
        shadowOf(activity.getSystemService(LocationManager::class.java)).simulateLocation(Location(LocationManager.GPS_PROVIDER).apply {
            latitude = 1.2897
            longitude = 103.8501
            // Both timestamps are set to now, so the fix carries a current age.
            time = System.currentTimeMillis()
            elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos()
        })
        waitFor { texts(activity.window.decorView).contains("Open the menu") }

        openDrawer(activity, more = true)
        click(activity, "Prayer times")
        // The click creates the dialog fragment, but its dialog exists only after the fragment
        // work runs on the looper. The wait covers both.
        waitFor { activity.azanDialog?.dialog?.isShowing == true }
        // The shown dialog must be the same instance registered under this tag in the fragment
        // manager.
        assertEquals(activity.azanDialog, activity.supportFragmentManager.findFragmentByTag("AzanDialogFragment"))
        val dialog = activity.azanDialog!!.dialog!!.window!!.decorView
        // The coordinates are shown as latitude, a comma and space, then longitude, exactly as
        // simulated.
        waitFor { "1.2897, 103.8501" in texts(dialog) }
        val shown = texts(dialog)
        assertTrue(shown.toString(), "1.2897, 103.8501" in shown)
        for (prayer in listOf(R.string.azan_imsak, R.string.azan_fajr, R.string.azan_sunrise, R.string.azan_dhuhr, R.string.azan_asr, R.string.azan_maghrib, R.string.azan_isha)) {
            // Each time is taken as the text right after its label in tree order. A missing label
            // gives indexOf -1, so index 0 reads the first text. orEmpty turns an index past the
            // end into an empty string, which fails the regex.
            val time = shown.getOrNull(shown.indexOf(activity.getString(prayer)) + 1).orEmpty()
            // Only the two-digit hour and minute form is checked, such as 05:42. The times
            // themselves are not compared.
            assertTrue("${activity.getString(prayer)}: $shown", Regex("\\d\\d:\\d\\d").matches(time))
        }
    }

    /** Opens the drawer with the menu button and, with [more], shows its more entries (its "Show more" row). */
    private fun openDrawer(activity: Main2Activity, more: Boolean) {
        click(activity, "Open the menu")
        waitFor { activity.drawerState.currentValue == DrawerValue.Open }
        // Show more is clicked only when Date calculator is not yet listed, so an already expanded
        // drawer is left as it is.
        if (more && "Date calculator" !in texts(activity.window.decorView)) {
            click(activity, "SHOW MORE")
            waitFor { "Date calculator" in texts(activity.window.decorView) }
        }
    }

    /**
     * Returns quietly after 15 seconds, so a condition that never holds shows up in the next
     * lookup or assertion.
     */
    private fun waitFor(done: () -> Boolean) {
        val deadline = System.currentTimeMillis() + 15_000
        while (!done() && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(50)
        }
    }

    /** Runs the click action of the node that shows or describes [label]. */
    private fun click(activity: Main2Activity, label: String) {
        // A ContentDescription list must contain the label as a whole entry, and a Text must equal
        // it. first() throws when nothing matches.
        val node = nodes(activity.window.decorView).first {
            it.config.getOrNull(SemanticsProperties.ContentDescription)?.contains(label) == true ||
                it.config.getOrNull(SemanticsProperties.Text)?.any { text -> text.text == label } == true
        }
        // The walk climbs from the matched node to the nearest ancestor, or the node itself, that
        // carries OnClick.
        val clickable = generateSequence(node) { it.parent }.first { it.config.getOrNull(SemanticsActions.OnClick) != null }
        clickable.config[SemanticsActions.OnClick].action!!.invoke()
        // One idle runs the work posted by the action, such as a started activity, before the
        // caller reads it.
        shadowOf(Looper.getMainLooper()).idle()
    }

    private fun nodes(view: View): List<SemanticsNode> = when (view) {
        is ViewRootForTest -> allNodes(view.semanticsOwner.unmergedRootSemanticsNode)
        is ViewGroup -> (0 until view.childCount).flatMap { nodes(view.getChildAt(it)) }
        else -> emptyList()
    }

    /**
     * Parent comes before children, so texts follow screen order.
     */
    private fun allNodes(node: SemanticsNode): List<SemanticsNode> = listOf(node) + node.children.flatMap { allNodes(it) }

    /** The texts and content descriptions the screen shows, in order. */
    private fun texts(view: View): List<String> = nodes(view).flatMap { node ->
        (node.config.getOrNull(SemanticsProperties.Text)?.map { it.text } ?: emptyList()) +
            (node.config.getOrNull(SemanticsProperties.ContentDescription) ?: emptyList())
    }
}
