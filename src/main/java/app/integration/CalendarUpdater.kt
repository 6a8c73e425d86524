package app.integration

import android.icu.text.Transliterator
import birthday.BirthdayCardWindow
import kotlinx.datetime.LocalDate
import dateutil.today
import util.empty
import java.util.Locale

/** Chinese text helpers of the calendar's labels, and the date dialog of the birthday card. */
object CalendarUpdater {

    /** [text] in traditional Chinese characters (the "tw" and "hk" cultures' labels). */
    @JvmStatic
    fun toTraditional(text: String): String = Transliterator.getInstance("Hans-Hant").transliterate(text)

    /**
     * The birthday card's date dialog over [activity], in [locale] with weeks starting on
     * [defaultDayOfWeek]: it opens on [savedSelectedDate], or on [currentSelectedDate] while the
     * saved one is empty, between 1 January 1900 and today (or that date, when it is later);
     * [dialogListener] gets the date picked.
     */
    @JvmStatic
    fun updateCalendarSettings(
        activity: BirthdayCardWindow,
        locale: Locale,
        defaultDayOfWeek: Int,
        currentSelectedDate: LocalDate,
        savedSelectedDate: LocalDate,
        dialogListener: (LocalDate) -> Any?,
    ) {
        val selected = if (savedSelectedDate == LocalDate.empty()) currentSelectedDate else savedSelectedDate
        val today = LocalDate.today()
        activity.showDatePicker(locale, defaultDayOfWeek, selected, LocalDate(1900, 1, 1), maxOf(today, selected), dialogListener)
    }
}
