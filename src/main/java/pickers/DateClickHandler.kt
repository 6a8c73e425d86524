package pickers

import kotlinx.datetime.LocalDate

/** The birthday card's date button (kind 1): asks [onPickDate] for another date than [selectedDate]. */
class DateClickHandler(private val onPickDate: (Any?) -> Any?, private val selectedDate: LocalDate, private val kind: Int) : () -> Unit {
    override fun invoke() {
        onPickDate(selectedDate)
    }
}
