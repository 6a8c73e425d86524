package dateutil

import kotlinx.datetime.Clock
import kotlinx.datetime.LocalDate
import kotlinx.datetime.TimeZone
import kotlinx.datetime.todayIn
import java.util.Locale

/** The day's key as the notes store it, yyyyMMdd. */
fun LocalDate.toDateKey(): String = String.format(Locale.US, "%04d%02d%02d", year, monthNumber, dayOfMonth)

/** Today in the device's time zone. */
fun LocalDate.Companion.today(): LocalDate = Clock.System.todayIn(TimeZone.currentSystemDefault())
