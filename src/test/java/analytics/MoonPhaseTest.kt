/*
 * Checks the icon names that Analytics.getCalendarInfo returns for chosen days, including the
 * empty string for a day with no phase.
 */
package analytics

import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import java.util.Calendar
import java.util.TimeZone

/** The day's moon phase icon, from the computed phases (times in UTC). */
@RunWith(RobolectricTestRunner::class)
class MoonPhaseTest {

    /**
     * month is one-based here and is lowered by one because Calendar counts months from zero. Noon
     * UTC keeps the day fixed whatever the machine's zone is.
     */
    private fun iconOn(year: Int, month: Int, day: Int): String {
        val calendar = Calendar.getInstance(TimeZone.getTimeZone("UTC")).apply { set(year, month - 1, day, 12, 0) }
        return Analytics.getCalendarInfo(RuntimeEnvironment.getApplication(), calendar)
    }

    @Test
    fun phasesFallOnTheirDays() {
        assertEquals("MoonNew", iconOn(2024, 1, 11))
        assertEquals("MoonFirstQuarter", iconOn(2024, 1, 18))
        assertEquals("MoonFull", iconOn(2024, 1, 25))
        assertEquals("", iconOn(2024, 1, 12))
    }
}
