/*
 * Builds a cached year of solar terms, opens the solar terms screen on it under Robolectric, and
 * checks the list's grouping, its titles and the page that a tapped term opens. termsOf turns each
 * compact line into a SolarTerm, and the test writes that list as JSON under the year's preference
 * key before the activity starts, so the screen finds it there. waitFor drives the main looper
 * until the view model reports its data loaded. The list is then laid out by hand so every row has
 * a view holder, and the intent from the tap on the first term is used to build a
 * CalendarEventActivity.
 */
package com.velrobex.yunocalendar.revamp.ui.solarterm

import android.content.Intent
import android.os.Looper
import android.widget.TextView
import app.calendar.data.SolarTermsWriteType
import app.calendar.util.PrefsUtils
import ce.SolarTermsAdapter
import com.google.common.util.concurrent.o_2
import com.google.gson.Gson
import com.velrobex.yunocalendar.R
import com.velrobex.yunocalendar.revamp.data.model.SolarTerm
import com.velrobex.yunocalendar.revamp.ui.calendarevent.CalendarEventActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import webservice.WebServiceStandIn
import java.util.Calendar

/**
 * The solar terms screen, opened as the drawer opens it (extra "year", the current year), with
 * that year's 24 terms as an earlier download left them in the app's cache: it lists them by
 * month, and a tapped term opens its page.
 */
@RunWith(RobolectricTestRunner::class)
class SolarTermsScreenTest {

    @Before
    fun start() {
        WebServiceStandIn.start()
    }

    @After
    fun stop() {
        WebServiceStandIn.stop()
    }

    /**
     * Alternates running the main looper's queued tasks with a 20 ms real sleep, so work on other
     * threads can post back, until condition holds or 10 seconds of wall time pass; on timeout it
     * returns quietly and the next assertion reports the failure.
     */
    private fun waitFor(condition: () -> Boolean) {
        val deadline = System.currentTimeMillis() + 10_000
        while (!condition() && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
    }

    /** The 24 terms of [year]: month and day, key, English and simplified Chinese title. */
    private fun termsOf(year: Int): List<SolarTerm> = listOf(
        "0105 xiaohan Minor Cold 小寒", "0120 dahan Major Cold 大寒", "0204 lichun Start of Spring 立春",
        "0218 yushui Rain Water 雨水", "0305 jingzhe Awakening of Insects 惊蛰", "0320 chunfen Spring Equinox 春分",
        "0405 qingming Clear and Bright 清明", "0420 guyu Grain Rain 谷雨", "0505 lixia Start of Summer 立夏",
        "0521 xiaoman Grain Buds 小满", "0605 mangzhong Grain in Ear 芒种", "0621 xiazhi Summer Solstice 夏至",
        "0707 xiaoshu Minor Heat 小暑", "0723 dashu Major Heat 大暑", "0807 liqiu Start of Autumn 立秋",
        "0823 chushu End of Heat 处暑", "0907 bailu White Dew 白露", "0923 qiufen Autumn Equinox 秋分",
        "1008 hanlu Cold Dew 寒露", "1023 shuangjiang Frost's Descent 霜降", "1107 lidong Start of Winter 立冬",
        "1122 xiaoxue Minor Snow 小雪", "1207 daxue Major Snow 大雪", "1222 dongzhi Winter Solstice 冬至",
    ).map { line ->
        val words = line.split(' ')
        // Splits on spaces: for "0105 xiaohan Minor Cold 小寒" and 2026 the date is "20260105", the
        // key "xiaohan", the English title "Minor Cold" (every word between the key and the last,
        // so multi-word titles survive) and the Chinese title "小寒"; the other arguments stay
        // empty.
        SolarTerm("$year${words[0]}", words.subList(2, words.size - 1).joinToString(" "), "", words[1], "", "", words.last(), "")
    }

    @Test
    fun listsTheYearsTermsByMonthAndOpensATappedTerm() {
        // The device's current year feeds both the cache key and the intent extra, so the two
        // always match.
        val year = Calendar.getInstance().get(Calendar.YEAR)
        val app = RuntimeEnvironment.getApplication()
        // Written with the SolarTermsWriteType type under the key pattern SOLAR_TERMS_<year>
        // before the activity is built, so the view model can find the terms when it loads.
        PrefsUtils.putString(app, "SOLAR_TERMS_$year", Gson().toJson(termsOf(year), SolarTermsWriteType().type))

        val screen = Robolectric.buildActivity(
            SolarTermsActivity::class.java,
            Intent(app, SolarTermsActivity::class.java).putExtra("year", year),
        ).setup().get()
        // Loading finishes asynchronously, so the flag is polled rather than assumed to be set
        // after setup().
        waitFor { screen.viewModel.isDataLoaded.get() }
        // The binding puts the terms into the list on the next frame.
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(100))

        assertEquals(app.getString(R.string.solar_terms), screen.supportActionBar!!.title)
        val list = screen.binding.recyclerViewSolarTerms
        // measure(0, 0) passes unspecified specs; the explicit layout of 1080 by 20000 px is tall
        // enough for all 36 rows to be bound, so findViewHolderForAdapterPosition returns a holder
        // for every position below.
        list.measure(0, 0)
        list.layout(0, 0, 1080, 20000)
        // Drawn with the month header kept at the top (HeaderItemDecoration).
        list.draw(android.graphics.Canvas(android.graphics.Bitmap.createBitmap(1080, 1920, android.graphics.Bitmap.Config.ARGB_8888)))
        val adapter = list.adapter as SolarTermsAdapter
        // 24 terms, each month's under its header.
        assertEquals(36, adapter.itemCount)
        // 36 = 24 terms + 12 month headers, and the headers are the items with an empty key.
        assertEquals(24, adapter.items.count { it.key.isNotEmpty() })
        assertEquals(12, adapter.items.count { it.key.isEmpty() })
        // Position 0 is the January header, whose item view is a plain TextView.
        val header = list.findViewHolderForAdapterPosition(0)!!.itemView as TextView
        assertEquals("January", header.text.toString())
        // Header positions are skipped, so titles holds the 24 term titles in list order.
        val titles = (0 until adapter.itemCount).filter { !adapter.isHeader(it) }.map { position ->
            (list.findViewHolderForAdapterPosition(position) as SolarTermsAdapter.Holder).title.text.toString()
        }
        assertEquals("Minor Cold", titles.first())
        assertTrue(titles.containsAll(listOf("Start of Spring", "Winter Solstice")))
        // The year menu lists the years the bundled calendar data covers.
        assertEquals(listOf(2026, 2027), o_2.E())

        // Position 1 is the first term under the January header: Minor Cold, with key xiaohan.
        list.findViewHolderForAdapterPosition(1)!!.itemView.performClick()
        // nextStartedActivity consumes the intent, so it is read once and then reused to build the
        // page.
        val started = shadowOf(screen).nextStartedActivity
        assertEquals(CalendarEventActivity::class.java.name, started.component!!.className)
        val term = started.getSerializableExtra(CalendarEventActivity.KEY_SOLAR_TERM) as SolarTerm
        assertEquals("xiaohan", term.key)
        assertEquals(year, started.getIntExtra(CalendarEventActivity.KEY_YEAR, -1))

        // Building the page from that same intent checks that its extras alone are enough to show
        // the term's title and a date in the year.
        val page = Robolectric.buildActivity(CalendarEventActivity::class.java, started).setup().get()
        assertEquals("Minor Cold", page.requireViewById<TextView>(R.id.text_calendar_event_title).text.toString())
        assertTrue(page.requireViewById<TextView>(R.id.text_calendar_event_date).text.toString().contains("$year"))
    }
}
