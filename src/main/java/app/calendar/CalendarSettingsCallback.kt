package app.calendar

import kotlinx.datetime.LocalDate

/**
 * The date dialogs' listeners, the one picked by [kind]: 7, the birthday card's date
 * (birthday/LoadCalendarSettingsAction.kt), hands the date picked to [listener].
 */
class CalendarSettingsCallback(private val kind: Int, private val listener: (Any?) -> Any?) : (LocalDate) -> Any? {
    override fun invoke(date: LocalDate): Any? = when (kind) {
        7 -> listener(date)
        else -> throw IllegalArgumentException("CalendarSettingsCallback kind $kind")
    }
}
