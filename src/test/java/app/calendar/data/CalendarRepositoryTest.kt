/*
 * Runs the repository that YunoCalendarApplication's component builds, under Robolectric, with
 * WebServiceStandIn started and stopped around each test. Month cells are read from the first
 * emission of observeCalendarCells, whose month counts from 1, and checked for day types,
 * festivals and lunar dates. Other tests write through the repository or the component's
 * appSettingsDataStore, then read back notes, birthdays, the language code, the push topic and the
 * session data. The device-calendar test grants READ_CALENDAR and registers a ContentProvider
 * under "com.android.calendar", so the event repository's queries are answered by it.
 */
package app.calendar.data

import android.Manifest
import android.content.ContentProvider
import android.content.ContentValues
import android.database.Cursor
import android.database.MatrixCursor
import android.net.Uri
import androidx.datastore.preferences.core.booleanPreferencesKey
import androidx.datastore.preferences.core.edit
import com.velrobex.calendar2u.data.model.CalendarCellItem
import com.velrobex.calendardatamodel.model.birthday.Birthday
import com.velrobex.yunocalendar.YunoCalendarApplication
import com.velrobex.yunocalendar.revamp.data.remote.MyClientRequestException
import com.velrobex.yunocalendar.revamp.data.remote.model.YunoCalendarThrowable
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
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import webservice.WebServiceStandIn
import java.util.Calendar

/** The data spine as the program builds it: the Application's component and its repository. */
@RunWith(RobolectricTestRunner::class)
class CalendarRepositoryTest {

    /**
     * Read anew on each access, so every use goes to the running Application's component.
     */
    private val component get() = (RuntimeEnvironment.getApplication() as YunoCalendarApplication).component
    private val repository get() = component.calendarRepository

    @Before
    fun startWebService() {
        WebServiceStandIn.start()
    }

    @After
    fun stopWebService() {
        WebServiceStandIn.stop()
    }

    /**
     * The first emission of January 2026's cells, unwrapped from the cell items.
     */
    @Suppress("UNCHECKED_CAST")
    private fun january2026() = runBlocking {
        (repository.observeCalendarCells(2026, 1).first() as List<CalendarCellItem>).map { it.cell }
    }

    @Test
    fun monthCellsCarryTheBundledHolidays() {
        val cells = january2026()
        // One cell per day of January, with no days of other months around it.
        assertEquals(31, cells.size)
        // Index i holds day i + 1.
        assertEquals(listOf(1, 2, 3), cells.take(3).map { it.day })
        val newYear = cells[0]
        // New Year's Day is a type 4 cell carrying a festival titled "New Year's Day".
        assertEquals(4, newYear.type)
        assertTrue(newYear.festDays!!.flatMap { it.names.orEmpty() }.any { it.title == "New Year's Day" })
        // Indexes 2, 3 and 4 are January 3, 4 and 5.
        assertEquals(2, cells[2].type)
        assertEquals(3, cells[3].type)
        assertEquals(1, cells[4].type)
    }

    @Test
    fun chineseNewYear2026IsTheFirstDayOfTheFirstLunarMonth() = runBlocking {
        @Suppress("UNCHECKED_CAST")
        val february = (repository.observeCalendarCells(2026, 2).first() as List<CalendarCellItem>).map { it.cell }
        // Index 16 is February 17, 2026.
        val newYear = february[16].chineseLunarDate!!
        assertEquals("正月初一", newYear.displayText)
        assertEquals(1, newYear.intLunarMonth)
        assertEquals(1, newYear.intLunarDayOfMonth)
        // The day before is the 29th day of the twelfth lunar month.
        assertEquals("十二月廿九", february[15].chineseLunarDate!!.displayText)
    }

    @Test
    fun hiddenHolidaysLeaveTheCellAnOrdinaryDay() {
        runBlocking {
            // Written straight into the settings store before the cells are read, so the first
            // emission already has holidays hidden.
            component.appSettingsDataStore.edit { it[booleanPreferencesKey("SHOW_HOLIDAYS")] = false }
        }
        val newYear = january2026()[0]
        // January 1, 2026 is a Thursday, Calendar.THURSDAY being 5.
        assertEquals(5, newYear.dayOfWeek)
        // With holidays hidden the cell takes type 1, the same type the first test finds on
        // January 5.
        assertEquals(1, newYear.type)
        assertTrue(newYear.festDays!!.isEmpty())
        // The festival moves to hiddenFestDays instead of being dropped.
        assertEquals(1, newYear.hiddenFestDays!!.size)
    }

    @Test
    fun notesAreKeptByDay() = runBlocking {
        // Only the date is set, so the time of day stays the current one; the key depends only on
        // the date.
        val day = Calendar.getInstance().apply { set(2026, Calendar.JANUARY, 5) }
        val nextDay = Calendar.getInstance().apply { set(2026, Calendar.JANUARY, 6) }
        repository.saveCalendarNotes(day, "Dentist at nine", false)
        val saved = repository.loadCalendarNotes(day)
        // The key is the date's year, month and day as digits, here "20260105".
        assertEquals("20260105", saved.dateKey)
        assertEquals("Dentist at nine", saved.notes)
        // A day without notes loads an empty note, not null.
        assertEquals("", repository.loadCalendarNotes(nextDay).notes)
    }

    @Test
    fun signInChecksThePasswordWithTheWebService() = runBlocking {
        // Registering alone leaves the account unverified.
        repository.registerAccount("Mei", "mei@example.com", "secret1", null)
        val wrong = repository.loginWithEmailPassword("mei@example.com", "wrong")
        assertEquals(LoginResultType.ERROR, wrong.status)
        assertTrue(wrong.exception is MyClientRequestException)
        // The right password before the email's verification: the service's own failure, code 6.
        val unverified = repository.loginWithEmailPassword("mei@example.com", "secret1")
        assertEquals(6, (unverified.exception as YunoCalendarThrowable).errorCode)
        // The code is taken from WebServiceStandIn, which keeps it by email.
        repository.verifyAccount("mei@example.com", WebServiceStandIn.verificationCodeOf("mei@example.com")!!)
        val right = repository.loginWithEmailPassword("mei@example.com", "secret1")
        assertEquals(LoginResultType.SUCCESS, right.status)
        assertEquals("mei@example.com", right.data!!.data!!.email)
        // A signed-in account carries the email it was registered with and a user id above zero.
        assertTrue(right.data!!.data!!.userId > 0)
    }

    @Test
    fun birthdaysOfADayAreSplitAndLeapDayBirthdaysShowOnTheFirstOfMarchToo() = runBlocking {
        // The names are joined with "§"; empty pieces such as the one between "§§" are dropped
        // when split.
        repository.saveBirthdays(arrayListOf(Birthday("19960229", "Ana"), Birthday("19900705", "Ben§§Cy§"), Birthday("19880301", "Dee")))
        val july5 = Calendar.getInstance().apply { set(2026, Calendar.JULY, 5) }
        // "Ben§§Cy§" on July 5 gives two names, in order.
        assertEquals(listOf("Ben", "Cy"), repository.getBirthdaysForDate(july5).map { it.content })
        val march1 = Calendar.getInstance().apply { set(2027, Calendar.MARCH, 1) }
        // In 2027, which has no February 29, Ana's leap-day birthday also shows on March 1, after
        // the March 1 birthdays.
        assertEquals(listOf("Dee", "Ana"), repository.getBirthdaysForDate(march1).map { it.content })
        val leapMarch1 = Calendar.getInstance().apply { set(2028, Calendar.MARCH, 1) }
        // In 2028 February 29 exists, so March 1 shows only Dee.
        assertEquals(listOf("Dee"), repository.getBirthdaysForDate(leapMarch1).map { it.content })
    }

    @Test
    fun withNoLanguageChosenTheStoredPreferredLanguageIsTheLanguageCode() = runBlocking {
        // Only the stored preferred language is set, and getLanguageCode returns it as it is.
        component.appSettingsDataStore.edit { it[androidx.datastore.preferences.core.stringPreferencesKey("preferredLanguageKey")] = "ms" }
        assertEquals("ms", repository.getLanguageCode())
    }

    @Test
    fun theLanguageCodeFollowsALanguageChange() = runBlocking {
        // Setting the legacy code is enough for getLanguageCode to return it.
        repository.setLegacyLanguageCode("ms")
        assertEquals("ms", repository.getLanguageCode())
    }

    @Test
    fun theReminderTopicSubscribedToIsKeptAfterTheLegacyOneIsCleared() = runBlocking {
        // The topic written by the removal call survives writing an empty value afterwards.
        repository.removePrefTopicOfRemindersWithRemindNotification("reminder-9")
        repository.writePrefTopicOfRemindersWithRemindNotification("")
        assertEquals("reminder-9", repository.getPushTopic())
    }

    @Test
    fun theCellThatRemindersReadCarriesItsFestivals() = runBlocking {
        // getCalCell may return null; the !! makes a missing January 1 cell fail the test.
        val cell = repository.getCalCell(Calendar.getInstance().apply { set(2026, Calendar.JANUARY, 1) })!!
        assertTrue(cell.festDays!!.flatMap { it.names.orEmpty() }.any { it.title == "New Year's Day" })
    }

    @Test
    fun signingOutDropsWhatWaitsToBeUploadedForTheAccount() = runBlocking {
        repository.registerAccount("Mei", "mei@example.com", "secret1", null)
        repository.verifyAccount("mei@example.com", WebServiceStandIn.verificationCodeOf("mei@example.com")!!)
        repository.loginWithEmailPassword("mei@example.com", "secret1")
        repository.saveCalendarNotes(Calendar.getInstance(), "Dentist", false)
        // After signing in and saving one note, deleteAllFestivals returns a one-item list.
        assertEquals(1, (repository.deleteAllFestivals() as List<*>).size)
        repository.clearSessionData()
        // clearSessionData leaves it returning an empty list.
        assertTrue((repository.deleteAllFestivals() as List<*>).isEmpty())
    }

    /** The device's calendar provider: two calendars, the second one's event earlier in the day. */
    class TwoCalendarsProvider : ContentProvider() {
        override fun onCreate() = true

        override fun query(uri: Uri, projection: Array<String>?, selection: String?, args: Array<String>?, sortOrder: String?): Cursor {
            // The first path segment tells calendar queries from event queries.
            val rows = if (uri.pathSegments.first() == "calendars") {
                // Rows are maps by column name, and any projection column missing from a row comes
                // out null.
                listOf(mapOf("_id" to 1L, "account_name" to "a", "ownerAccount" to "a"), mapOf("_id" to 2L, "account_name" to "b", "ownerAccount" to "b"))
            } else {
                // At 1970-01-01 UTC, 36,000,000 ms is 10:00 and 28,800,000 ms is 08:00, so Earlier
                // starts first although its calendar is listed second.
                listOf(
                    mapOf("event_id" to 11L, "title" to "Later", "dtstart" to 36_000_000L, "calendar_id" to "1"),
                    mapOf("event_id" to 12L, "title" to "Earlier", "dtstart" to 28_800_000L, "calendar_id" to "2"),
                ).filter { it["calendar_id"] == args!![0] }
            }
            return MatrixCursor(projection).apply { rows.forEach { row -> addRow(projection!!.map { row[it] }) } }
        }

        override fun getType(uri: Uri): String? = null
        override fun insert(uri: Uri, values: ContentValues?): Uri? = null
        override fun delete(uri: Uri, selection: String?, args: Array<String>?) = 0
        override fun update(uri: Uri, values: ContentValues?, selection: String?, args: Array<String>?) = 0
    }

    @Test
    fun deviceCalendarEventsComeInStartOrder() = runBlocking {
        // Granted before the provider is registered and before anything is read.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_CALENDAR)
        Robolectric.setupContentProvider(TwoCalendarsProvider::class.java, "com.android.calendar")
        val events = repository.eventRepository
        @Suppress("UNCHECKED_CAST")
        val loaded = events.loadEvents(events.eventsFlow.first()) as List<com.velrobex.calendardatamodel.model.event.NcCalendarEvent>
        // Ordered by start time, not by the order of the calendars.
        assertEquals(listOf("Earlier", "Later"), loaded.map { it.title })
    }
}
