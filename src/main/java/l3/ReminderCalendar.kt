package l3

import kotlinx.datetime.LocalDate
import java.util.Calendar

/** The day a note is stored for (and its reminder set by), as a Calendar at its start in the device's time zone. */
fun LocalDate.reminderCalendar(): Calendar = app.calendar.util.ErrorLogger.toCalendar(this)
