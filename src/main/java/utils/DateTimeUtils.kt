package utils

import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale

/** Date helpers of the calendar events list. */
object DateTimeUtils {

    /** Whether [other] falls [days] calendar days after [date] (0: the same day). */
    @JvmStatic
    fun isDaysApart(date: Date, other: Date, days: Int): Boolean {
        val day = Calendar.getInstance().apply { time = date; add(Calendar.DAY_OF_YEAR, days) }
        val otherDay = Calendar.getInstance().apply { time = other }
        return day.get(Calendar.YEAR) == otherDay.get(Calendar.YEAR) && day.get(Calendar.DAY_OF_YEAR) == otherDay.get(Calendar.DAY_OF_YEAR)
    }

    /** [text] read with [pattern] in the default locale, or null when it does not fit. */
    @JvmStatic
    fun parseDate(text: String, pattern: String): Date? = try {
        SimpleDateFormat(pattern, Locale.getDefault()).parse(text)
    } catch (e: ParseException) {
        null
    }
}
