/*
 * Runs the zone picker under Robolectric as the main screen would open it. The main activity
 * starts the picker for a result, passing the region list as JSON and the index of the chosen
 * region. The test then builds the picker from that captured intent. It checks that the title is
 * the chosen region's name and that the list holds only that region's zones. It also checks that
 * tapping a row finishes the picker with RESULT_OK and that row's index.
 */
package regions

import android.app.Activity
import android.content.Intent
import android.os.Looper
import android.widget.TextView
import com.google.gson.Gson
import com.velrobex.yunocalendar.model.regionadditionalinfo.RegionAdditionalInfo
import com.velrobex.yunocalendar.model.regionadditionalinfo.RegionInfo
import com.velrobex.yunocalendar.model.regionadditionalinfo.ZoneInfo
import com.velrobex.yunocalendar.revamp.ui.main.Main2Activity
import com.velrobex.yunocalendar.revamp.ui.regionadditionalinfo.zonepicker.RegionAdditionalInfoZonePickerActivity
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
import java.time.Duration

/** The zone picker, opened from the main screen with a region's info: it lists the region's zones and returns the tapped one. */
@RunWith(RobolectricTestRunner::class)
class ZonePickerTest {

    @Before
    fun startWebService() {
        WebServiceStandIn.start()
    }

    @After
    fun stopWebService() {
        WebServiceStandIn.stop()
    }

    @Test
    fun picksAZoneOfTheChosenRegion() {
        // setup() takes the main activity through create, start and resume before it starts the
        // picker.
        val main = Robolectric.buildActivity(Main2Activity::class.java).setup().get()
        val info = RegionAdditionalInfo(
            "Malaysia",
            listOf(
                RegionInfo("Johor", arrayListOf(ZoneInfo("Zone 1", "https://example.com/1.png"))),
                RegionInfo(
                    "Kedah",
                    arrayListOf(ZoneInfo("Zone A", "https://example.com/a.png"), ZoneInfo("Zone B", "https://example.com/b.png")),
                ),
            ),
        )
        // Index 1 picks Kedah, the second region, so the picker should show its two zones, not
        // Johor's one.
        main.startActivityForResult(
            Intent(main, RegionAdditionalInfoZonePickerActivity::class.java)
                .putExtra("additional_info_data", Gson().toJson(info))
                .putExtra("selected_region_index", 1),
            7,
        )
        // Robolectric does not launch the started activity, so the picker is built from the
        // recorded intent to receive the same extras.
        val started = shadowOf(main).nextStartedActivity
        val picker = Robolectric.buildActivity(RegionAdditionalInfoZonePickerActivity::class.java, started).setup().get()
        // The binding puts the zone names into the list on the next frame.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))

        assertEquals("Kedah", picker.supportActionBar!!.title)
        val list = picker.binding.recyclerViewRegionAdditionalInfoZonePicker
        // The list is measured and laid out by hand so that its rows exist as view holders;
        // otherwise findViewHolderForAdapterPosition could give null.
        list.measure(0, 0)
        list.layout(0, 0, 1080, 1920)
        assertEquals(2, list.adapter!!.itemCount)
        val row = list.findViewHolderForAdapterPosition(1)!!.itemView as TextView
        assertEquals("Zone B", row.text.toString())

        // Tapping Zone B, at position 1, should return 1 as zone_index; the -1 default shows a
        // missing extra.
        row.performClick()
        assertTrue(picker.isFinishing)
        assertEquals(Activity.RESULT_OK, shadowOf(picker).resultCode)
        assertEquals(1, shadowOf(picker).resultIntent.getIntExtra("zone_index", -1))
    }
}
