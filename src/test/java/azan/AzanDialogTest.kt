package azan

import android.location.Location
import android.os.Looper
import app.calendar.ui2.MainActivityActions
import com.velrobex.yunocalendar.revamp.ui.main.Main2Activity
import java.util.Calendar
import java.util.TimeZone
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
import webservice.WebServiceStandIn

/** The azan dialog that the main screen opens (MainActivityActions kind 1) shows a day's prayer times at a place. */
@RunWith(RobolectricTestRunner::class)
class AzanDialogTest {

    private val zone = TimeZone.getDefault()

    @Before
    fun start() {
        WebServiceStandIn.start()
        TimeZone.setDefault(TimeZone.getTimeZone("Asia/Singapore"))
    }

    @After
    fun stop() {
        TimeZone.setDefault(zone)
        WebServiceStandIn.stop()
    }

    @Test
    fun prayerTimesOfADayAtAPlace() {
        val activity = Robolectric.buildActivity(Main2Activity::class.java).setup().get()
        MainActivityActions(activity, 1).dismiss()
        shadowOf(Looper.getMainLooper()).idle()
        val dialog = activity.supportFragmentManager.findFragmentByTag("AzanDialogFragment") as AzanDialogFragment
        assertSame(dialog, activity.azanDialog)
        assertEquals(true, dialog.dialog?.isShowing)

        val viewModel = dialog.viewModel
        // 1 January 2026 in Singapore (1.29 N, 103.85 E, GMT+8), as the location fix hands it on.
        viewModel.date = Calendar.getInstance().apply { set(2026, Calendar.JANUARY, 1, 12, 0, 0) }
        val place = Location("test").apply {
            latitude = 1.2897
            longitude = 103.8501
        }
        viewModel.setLocationResult(Pair(place, null))
        shadowOf(Looper.getMainLooper()).idle()

        // Solar noon there is about 13:08 and the Sun rises near 07:05 and sets near 19:10.
        val dhuhr = minutes(viewModel.dhuhrTime.get())
        assertTrue(viewModel.dhuhrTime.get(), dhuhr in 13 * 60 + 5..13 * 60 + 10)
        assertTrue(viewModel.sunriseTime.get(), minutes(viewModel.sunriseTime.get()) in 7 * 60..7 * 60 + 10)
        assertTrue(viewModel.maghribTime.get(), minutes(viewModel.maghribTime.get()) in 19 * 60 + 5..19 * 60 + 15)
        val order = listOf(viewModel.imsakTime, viewModel.prayerTimes, viewModel.sunriseTime, viewModel.dhuhrTime,
            viewModel.asrTime, viewModel.maghribTime, viewModel.ishaTime).map { minutes(it.get()) }
        assertEquals(order.sorted(), order)
        // Imsak is ten minutes before Fajr by the angle's imsak.
        assertTrue(order.toString(), order[1] - order[0] in 5..15)
        assertEquals("1.2897, 103.8501", viewModel.addressText.get())
    }

    @Test
    fun prayerTimesTakeTheZonesHalfHoursAndItsSummerTimeOnlyWhileItIsInForce() {
        // New Delhi (GMT+5:30): solar noon on 1 January 2026 is about 12:24.
        val delhi = dhuhrAt("Asia/Kolkata", 28.6139, 77.2090)
        assertTrue(delhi.toString(), delhi in 12 * 60 + 20..12 * 60 + 30)
        // London keeps GMT in January: solar noon is about 12:04.
        val london = dhuhrAt("Europe/London", 51.5074, -0.1278)
        assertTrue(london.toString(), london in 12 * 60..12 * 60 + 10)
    }

    /** Dhuhr in minutes of the day on 1 January 2026 at a place, with the device in [zoneId]. */
    private fun dhuhrAt(zoneId: String, latitude: Double, longitude: Double): Int {
        TimeZone.setDefault(TimeZone.getTimeZone(zoneId))
        val activity = Robolectric.buildActivity(Main2Activity::class.java).setup().get()
        MainActivityActions(activity, 1).dismiss()
        shadowOf(Looper.getMainLooper()).idle()
        val viewModel = (activity.supportFragmentManager.findFragmentByTag("AzanDialogFragment") as AzanDialogFragment).viewModel
        viewModel.date = Calendar.getInstance().apply { set(2026, Calendar.JANUARY, 1, 12, 0, 0) }
        viewModel.setLocationResult(Pair(Location("test").apply { this.latitude = latitude; this.longitude = longitude }, null))
        shadowOf(Looper.getMainLooper()).idle()
        return minutes(viewModel.dhuhrTime.get())
    }

    private fun minutes(time: String?): Int {
        val (hours, minutes) = time!!.split(":").map { it.toInt() }
        return hours * 60 + minutes
    }
}
