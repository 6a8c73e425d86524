/*
 * Opens AlmanacActivity on 1 January 2026 with WebServiceStandIn running and checks the toolbar
 * subtitle against a medium date format in the calendar repository's locale. It then waits for
 * that day's lunar page to fill in and checks its text. Last, it moves the view pager one page on
 * and checks the next day's subtitle and lunar date. Each page is found through its "date"
 * argument, and each wait runs the main looper until the page's text is set.
 */
package com.velrobex.yunocalendar.revamp.ui.almanac

import android.content.Intent
import android.os.Looper
import com.velrobex.yunocalendar.YunoCalendarApplication
import com.velrobex.yunocalendar.revamp.ui.almanac.yunolunardisplay.YunoLunarDisplayFragment
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import webservice.WebServiceStandIn
import java.text.DateFormat
import java.time.Duration
import java.util.Calendar

/** The almanac opened at a day: the toolbar shows the day, its page the day's lunar date of the bundled data; the next page is the next day. */
@RunWith(RobolectricTestRunner::class)
class AlmanacScreenTest {

    @Before
    fun startWebService() {
        // Started before every test in this class and stopped after it.
        WebServiceStandIn.start()
    }

    @After
    fun stopWebService() {
        WebServiceStandIn.stop()
    }

    /** Runs the main looper until [done] holds, for at most 15 s. */
    private fun waitFor(done: () -> Boolean) {
        // Each pass advances the main looper's clock by 100 ms and runs what falls due, then
        // sleeps 20 ms so work off the main thread can go on. Past the deadline it returns without
        // failing, so an unmet condition shows up as the failing assertion that follows.
        val deadline = System.currentTimeMillis() + 15_000
        while (!done() && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
            Thread.sleep(20)
        }
    }

    /**
     * Null until the pager has created the fragment whose "date" argument equals [date].
     */
    private fun AlmanacActivity.page(date: String): YunoLunarDisplayFragment? =
        supportFragmentManager.fragments.filterIsInstance<YunoLunarDisplayFragment>()
            .firstOrNull { it.requireArguments().getString("date") == date }

    @Test
    fun showsTheDayAndItsLunarDateAndPagesToTheNextDay() {
        val application = RuntimeEnvironment.getApplication() as YunoCalendarApplication
        val format = DateFormat.getDateInstance(DateFormat.MEDIUM, application.component.calendarRepository.getLocale())
        val intent = Intent(application, AlmanacActivity::class.java).putExtra("date", "20260101")
        val activity = Robolectric.buildActivity(AlmanacActivity::class.java, intent).setup().get()

        // clear() zeroes every field first, so the time is midnight of that day.
        val newYear = Calendar.getInstance().apply { clear(); set(2026, Calendar.JANUARY, 1) }
        assertEquals(format.format(newYear.time), activity.supportActionBar!!.subtitle.toString())
        waitFor { activity.page("20260101")?.binding?.lunarDateText?.text?.isNotEmpty() == true }
        val page = activity.page("20260101")!!.binding!!
        assertEquals("十一月十三", page.lunarDateText.text.toString())
        assertEquals("乙巳(蛇)年戊子月乙亥日", page.stemBranchText.text.toString())

        val pager = activity.binding!!.viewPager
        // The subtitle is checked right after this, without running the looper.
        pager.currentItem = pager.currentItem + 1
        val next = Calendar.getInstance().apply { clear(); set(2026, Calendar.JANUARY, 2) }
        assertEquals(format.format(next.time), activity.supportActionBar!!.subtitle.toString())
        waitFor { activity.page("20260102")?.binding?.lunarDateText?.text?.isNotEmpty() == true }
        assertEquals("十一月十四", activity.page("20260102")!!.binding!!.lunarDateText.text.toString())
    }
}
