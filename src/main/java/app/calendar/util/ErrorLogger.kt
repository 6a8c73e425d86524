package app.calendar.util

import dateutil.today as todayDate
import kotlinx.datetime.Instant
import kotlinx.datetime.LocalDate
import kotlinx.datetime.TimeZone
import kotlinx.datetime.toLocalDateTime
import java.util.Calendar

/** Date helpers of the notes and the birthday picker (the shrinker gave them this name). */
object ErrorLogger {

    /** Today in the device's time zone. */
    @JvmStatic
    fun today(companion: LocalDate.Companion): LocalDate = companion.todayDate()

    /** The day of [millis] (since the epoch) in the device's time zone. */
    @JvmStatic
    fun fromEpochMillis(millis: Long): LocalDate =
        Instant.fromEpochMilliseconds(millis).toLocalDateTime(TimeZone.currentSystemDefault()).date

    /** [date] at midnight, as a Calendar in the device's time zone. */
    @JvmStatic
    fun toCalendar(date: LocalDate): Calendar = Calendar.getInstance().apply {
        clear()
        set(date.year, date.monthNumber - 1, date.dayOfMonth)
    }
}
