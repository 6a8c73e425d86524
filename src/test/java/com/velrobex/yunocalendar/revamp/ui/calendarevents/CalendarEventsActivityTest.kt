/*
 * Registers DeviceCalendar as the calendar provider, and it answers the app's queries from rows
 * the tests put in its companion lists. The drawer's view-all action then starts
 * CalendarEventsActivity, and the tests run the main looper until the expected rows appear. The
 * first test checks the grouping by day, the scroll to today, going back a month and the add-event
 * prompt. The second checks that a weekly series begun in 2000 shows today. Both lists are cleared
 * after each test.
 */
package com.velrobex.yunocalendar.revamp.ui.calendarevents

import android.Manifest
import android.content.ContentProvider
import android.content.ContentValues
import android.content.DialogInterface
import android.content.Intent
import android.content.pm.ProviderInfo
import android.database.Cursor
import android.database.MatrixCursor
import android.database.sqlite.SQLiteDatabase
import android.net.Uri
import android.os.Looper
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.work.WorkManager
import app.calendar.ui2.MainDrawerViewModel
import calendar.celldetail.MainScreenAction
import com.velrobex.yunocalendar.revamp.ui.calendarevents.adapter.NcCalendarView
import com.velrobex.yunocalendar.revamp.ui.main.Main2Activity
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
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog
import webservice.WebServiceStandIn
import java.text.SimpleDateFormat
import java.time.Duration
import java.util.Calendar
import java.util.Locale

/** The home page's "view all" of the device events opens the events list on the device calendar's events; its add-event prompt opens the calendar app. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w400dp-h800dp")
class CalendarEventsActivityTest {

    /** The device's calendar provider with one calendar and the events a test puts there. */
    class DeviceCalendar : ContentProvider() {
        /**
         * Nothing to set up here, because each query builds its rows afresh from the companion
         * lists.
         */
        override fun onCreate() = true

        override fun query(uri: Uri, projection: Array<out String>?, selection: String?, args: Array<out String>?, sort: String?): Cursor {
            // The columns are the ones the caller asked for, so the calendar row below must give
            // exactly one value per column. MatrixCursor.addRow throws IllegalArgumentException
            // when the counts differ, which ties this branch to an eight-column projection.
            val cursor = MatrixCursor(projection)
            if (uri.pathSegments.first() == "calendars") {
                cursor.addRow(arrayOf<Any?>(1L, "me@example.com", "Personal", "me@example.com", "com.google", "700", 1, 0))
            } else {
                // The instances of the asked years, as the provider selects them: a row for each occurrence (begin) of an
                // event, which began at dtstart.
                val db = SQLiteDatabase.create(null)
                // SQLiteDatabase.create(null) gives an in-memory database, built anew on each
                // query. Events added just before a query are therefore seen, and the caller's
                // selection, arguments and sort are applied by SQLite itself.
                db.execSQL("create table instances (event_id integer, uid2445 integer, title text, description text, displayColor integer, " +
                    "eventLocation text, dtstart integer, dtend integer, allDay integer, duration text, rrule text, rdate text, exrule text, " +
                    "exdate text, begin integer, calendar_id integer, ownerAccount text, account_name text, visible integer, deleted integer)")
                val rows = events.map { Triple(it.first, it.second, null) } + repeating
                for ((index, event) in rows.withIndex()) {
                    // For a repeating event, begin is its occurrence; otherwise it is the start.
                    // For example, ("Choir practice", a start in 2000, "FREQ=WEEKLY" to today)
                    // gives dtstart in 2000, rrule FREQ=WEEKLY and begin today.
                    val begin = event.third?.second ?: event.second
                    // Each row ends an hour (3,600,000 ms) after its dtstart and has calendar_id
                    // 1, the same as the first value of the calendars row. Event ids count up from
                    // 1.
                    db.execSQL("insert into instances values (?, 0, ?, '', 0, '', ?, ?, 0, null, ?, null, null, null, ?, 1, 'me@example.com', 'me@example.com', 1, 0)",
                        arrayOf(index + 1L, event.first, event.second, event.second + 3_600_000L, event.third?.first, begin))
                }
                return db.query("instances", projection, selection, args, null, null, sort)
            }
            return cursor
        }

        override fun getType(uri: Uri): String? = null
        override fun insert(uri: Uri, values: ContentValues?): Uri? = null
        override fun delete(uri: Uri, selection: String?, args: Array<out String>?) = 0
        override fun update(uri: Uri, values: ContentValues?, selection: String?, args: Array<out String>?) = 0

        companion object {
            /**
             * Holds the title and start in milliseconds of each one-off event. It is shared by
             * every provider instance and every test, which is why stop() clears it.
             */
            val events = ArrayList<Pair<String, Long>>()

            /** Repeating events: the title, the start of the series, and its rule with an occurrence in the asked years. */
            val repeating = ArrayList<Triple<String, Long, Pair<String, Long>>>()
        }
    }

    @Before
    fun start() {
        WebServiceStandIn.start()
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_CALENDAR)
        // Registers DeviceCalendar under the com.android.calendar authority, so the app's content
        // resolver queries to that authority reach it.
        Robolectric.buildContentProvider(DeviceCalendar::class.java).create(ProviderInfo().apply { authority = "com.android.calendar" })
    }

    @After
    fun stop() {
        WebServiceStandIn.stop()
        DeviceCalendar.events.clear()
        DeviceCalendar.repeating.clear()
    }

    /**
     * Returns today shifted by [daysFromToday] days at [hour]:00. Seconds and milliseconds stay
     * those of the current time.
     */
    private fun at(daysFromToday: Int, hour: Int): Long = Calendar.getInstance().apply {
        add(Calendar.DAY_OF_YEAR, daysFromToday)
        set(Calendar.HOUR_OF_DAY, hour)
        set(Calendar.MINUTE, 0)
    }.timeInMillis

    /** Runs the main looper (the list's loads and scrolls) until [done] holds, for at most 15 s. */
    private fun waitFor(done: () -> Boolean) {
        // Gives up silently after 15 s, leaving a still-false condition to the failing assertion
        // after it.
        val deadline = System.currentTimeMillis() + 15_000
        while (!done() && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
            Thread.sleep(20)
        }
    }

    @Test
    fun listsTheDeviceEventsByDayAndScrollsToToday() {
        // Adds 61 one-off events, one per day from 30 days back to 30 days ahead, with Dentist
        // today and Team lunch tomorrow.
        for (day in -30..-1) DeviceCalendar.events.add("Earlier event $day" to at(day, 9))
        DeviceCalendar.events.add("Dentist" to at(0, 23))
        DeviceCalendar.events.add("Team lunch" to at(1, 12))
        for (day in 2..30) DeviceCalendar.events.add("Later event $day" to at(day, 9))

        val main = Robolectric.buildActivity(Main2Activity::class.java).setup().get()
        // Invokes the drawer view model's onViewAllEventsClick through MainScreenAction. The
        // intent this starts is then used to build the events screen.
        MainScreenAction(0, main.drawerViewModel, MainDrawerViewModel::class.java, "onViewAllEventsClick", "onViewAllEventsClick()V", 0, 5).invoke()
        val intent = shadowOf(main).nextStartedActivity
        assertEquals(CalendarEventsActivity::class.java.name, intent.component?.className)

        val activity = Robolectric.buildActivity(CalendarEventsActivity::class.java, intent).setup().get()
        val rows = activity.viewModel.monthItems
        // Team lunch appearing in the rows shows that the device events have been loaded.
        waitFor { rows.any { it is NcCalendarView.Event && it.event.title == "Team lunch" } }
        // The start's reminder check runs beside the list; what it stores reloads the list, which then goes back to today.
        waitFor { WorkManager.getInstance(activity).getWorkInfosForUniqueWork("CheckReminderWorker").get().all { it.state.isFinished } }
        // One more second of looper time lets the reload after the reminder check finish and the
        // list settle back on today.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))

        // indexOf compares by equals and gives -1 when there is no Today title. The next assertion
        // catches that case, and also a title at the very top.
        val today = rows.indexOf(NcCalendarView.Separator("Today"))
        assertTrue("today's title is listed", today > 0)
        assertEquals("Dentist", (rows[today + 1] as NcCalendarView.Event).event.title)
        assertEquals(NcCalendarView.Separator("Tomorrow"), rows[today + 2])
        // 61 days with one event each give 122 rows, a day title and its event for each day.
        assertEquals(122, rows.size)
        val list = activity.binding!!.recyclerView
        val layout = list.layoutManager as LinearLayoutManager
        // The visible range depends on the w400dp-h800dp screen set in @Config.
        assertTrue("today's title is on screen", today in layout.findFirstVisibleItemPosition()..layout.findLastVisibleItemPosition())
        assertTrue("the list has moved down to today", layout.findFirstVisibleItemPosition() > 0)
        assertEquals("Today", (list.findViewHolderForAdapterPosition(today)!!.itemView as TextView).text)

        // The month view goes back a month: the title says so and the list moves up to it.
        val monthFormat = SimpleDateFormat("MMM yyyy", Locale.getDefault())
        assertEquals(monthFormat.format(Calendar.getInstance().time), activity.binding!!.monthTitle.text)
        activity.binding!!.previousMonth.performClick()
        // Waits until the whole visible part of the list lies above today's title.
        waitFor { layout.findLastVisibleItemPosition() < today }
        val lastMonth = Calendar.getInstance().apply { add(Calendar.MONTH, -1) }
        assertEquals(monthFormat.format(lastMonth.time), activity.binding!!.monthTitle.text)
        assertTrue(layout.findLastVisibleItemPosition() < today)

        // The add-event prompt's OK opens the device's calendar app on a new event.
        activity.binding!!.addEvent.performClick()
        // Runs the looper so the prompt is shown before its button is looked up.
        shadowOf(Looper.getMainLooper()).idle()
        (ShadowDialog.getLatestDialog() as AlertDialog).getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        // ACTION_INSERT is the action for creating a new entry.
        assertEquals(Intent.ACTION_INSERT, shadowOf(activity).nextStartedActivity.action)
    }

    @Test
    fun aWeeklyEventBegunLongBeforeTheListedYearsShowsOnItsDaysInThem() {
        val today = at(0, 12)
        val since2000 = Calendar.getInstance().apply {
            timeInMillis = today
            set(Calendar.YEAR, 2000)
            // Steps forward a day at a time from the same date in 2000 until the weekday matches
            // today's, which takes at most six steps. A weekly rule starting there therefore falls
            // on today, the occurrence handed to the provider.
            while (get(Calendar.DAY_OF_WEEK) != Calendar.getInstance().get(Calendar.DAY_OF_WEEK)) add(Calendar.DAY_OF_YEAR, 1)
        }.timeInMillis
        DeviceCalendar.repeating.add(Triple("Choir practice", since2000, "FREQ=WEEKLY" to today))

        val main = Robolectric.buildActivity(Main2Activity::class.java).setup().get()
        MainScreenAction(0, main.drawerViewModel, MainDrawerViewModel::class.java, "onViewAllEventsClick", "onViewAllEventsClick()V", 0, 5).invoke()
        val activity = Robolectric.buildActivity(CalendarEventsActivity::class.java, shadowOf(main).nextStartedActivity).setup().get()
        val rows = activity.viewModel.monthItems
        waitFor { rows.any { it is NcCalendarView.Event && it.event.title == "Choir practice" } }

        val todayTitle = rows.indexOf(NcCalendarView.Separator("Today"))
        assertEquals("Choir practice", (rows[todayTitle + 1] as NcCalendarView.Event).event.title)
    }
}
