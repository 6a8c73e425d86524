package dates

import android.content.Context
import java.time.LocalDate
import java.time.format.DateTimeFormatter
import java.time.format.FormatStyle
import java.time.temporal.ChronoUnit
import java.util.Locale

/**
 * The heading of [date] in the events list: "Today", "Tomorrow" or "Yesterday" next to the date
 * written in full in [locale], else the date alone.
 */
fun formatDateHeader(date: LocalDate, context: Context, locale: Locale): String {
    val text = date.format(DateTimeFormatter.ofLocalizedDate(FormatStyle.FULL).withLocale(locale))
    val relative = when (ChronoUnit.DAYS.between(LocalDate.now(), date)) {
        0L -> context.getString(2131951795)
        1L -> context.getString(2131951796)
        -1L -> context.getString(2131951797)
        else -> return text
    }
    return "$relative, $text"
}
