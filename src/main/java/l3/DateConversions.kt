package l3

import dateutil.toLocalDate
import java.util.Calendar
import kotlinx.datetime.LocalDate

/** Date conversions of the notes screen. */
object DateConversions {

    /** The day of [calendar] as a date. */
    @JvmStatic
    fun fromCalendar(calendar: Calendar): LocalDate = calendar.toLocalDate()
}
