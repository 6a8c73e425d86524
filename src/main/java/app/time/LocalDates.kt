package app.time

import app.calendar.util.ErrorLogger
import kotlinx.datetime.LocalDate

/** The date, in the device's time zone, of the instant [millis] (epoch milliseconds). */
fun localDateFromMillis(millis: Long): LocalDate = ErrorLogger.fromEpochMillis(millis)

/** Today's date in the device's time zone. */
fun LocalDate.Companion.today(): LocalDate = ErrorLogger.today(this)
