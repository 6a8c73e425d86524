// Stands for the prayer-times library's simple date (ITL-style SimpleDate built from a
// GregorianCalendar), which no served library offers under these names.
package geo

import java.util.Calendar
import java.util.GregorianCalendar

/** The civil day (year, month 1 to 12, day) of a calendar. */
class CalendarDate(calendar: GregorianCalendar) {
    @JvmField val year: Int = calendar.get(Calendar.YEAR)
    @JvmField val month: Int = calendar.get(Calendar.MONTH) + 1
    @JvmField val day: Int = calendar.get(Calendar.DAY_OF_MONTH)
}
