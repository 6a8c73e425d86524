/*
 * Formats dates with patterns and compares days, each call building a fresh Calendar or
 * SimpleDateFormat in the default time zone and locale.
 */
package com.velrobex.calendar2u.utils

import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.GregorianCalendar

/** Date formatting and comparison helpers. */
object DateUtils {
    fun format(calendar: Calendar, pattern: String): String = formatDate(calendar.time, pattern)

    fun formatCalendar(calendar: Calendar, pattern: String): String = format(calendar, pattern)

    /**
     * SimpleDateFormat(pattern) uses the default locale, so month and weekday names follow the
     * device language.
     */
    fun formatDate(date: Date, pattern: String): String = SimpleDateFormat(pattern).format(date)

    fun isLeapYear(calendar: Calendar): Boolean =
        GregorianCalendar().isLeapYear(calendar.get(Calendar.YEAR))

    /** True when [date] falls on the day [offset] days after [today]. */
    fun isSameDayOffset(today: Date, date: Date, offset: Int): Boolean {
        val target = Calendar.getInstance()
        target.time = today
        // add carries into the year: December 31 plus one day gives January 1 of the next year.
        target.add(Calendar.DAY_OF_YEAR, offset)
        val other = Calendar.getInstance()
        other.time = date
        return target.get(Calendar.YEAR) == other.get(Calendar.YEAR) &&
            target.get(Calendar.DAY_OF_YEAR) == other.get(Calendar.DAY_OF_YEAR)
    }
}
