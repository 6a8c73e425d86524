package app.calendar.util

/** Text helpers for the calendar data. */
object StringUtils {

    @JvmStatic
    fun containsText(text: CharSequence?, other: CharSequence): Boolean = text?.contains(other) ?: false
}
