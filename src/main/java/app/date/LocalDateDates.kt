package app.date

import kotlinx.datetime.LocalDate
import java.util.Calendar
import java.util.Date

/** The start of this day in the default time zone, as a Date. */
fun LocalDate.toDate(): Date {
    val calendar = Calendar.getInstance()
    calendar.clear()
    calendar.set(year, monthNumber - 1, dayOfMonth)
    return calendar.time
}
