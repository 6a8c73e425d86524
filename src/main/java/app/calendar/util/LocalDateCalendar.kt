package app.calendar.util

import kotlinx.datetime.LocalDate
import java.util.Calendar

/** The day at midnight, as a Calendar of the device's time zone. */
fun LocalDate.toCalendar(): Calendar = ErrorLogger.toCalendar(this)
