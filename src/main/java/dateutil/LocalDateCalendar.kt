package dateutil

import kotlinx.datetime.LocalDate
import java.util.Calendar

/** The day as a Calendar at its start, in the device's time zone. */
fun LocalDate.toCalendar(): Calendar = Calendar.getInstance().apply {
    clear()
    set(year, monthNumber - 1, dayOfMonth)
}

/** The day of this Calendar. */
fun Calendar.toLocalDate(): LocalDate = LocalDate(get(Calendar.YEAR), get(Calendar.MONTH) + 1, get(Calendar.DAY_OF_MONTH))
