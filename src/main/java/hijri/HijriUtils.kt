package hijri

import android.icu.text.DateFormat
import android.icu.util.IslamicCalendar
import android.icu.util.ULocale
import java.util.Calendar

/** The azan screen's Hijri date. */
object HijriUtils {

    /** [date]'s day in the Islamic (civil) calendar, as a long date in the default locale; "" for none. */
    @JvmStatic
    fun format(date: Calendar?): String {
        if (date == null) return ""
        val islamic = IslamicCalendar(ULocale.getDefault())
        islamic.calculationType = IslamicCalendar.CalculationType.ISLAMIC_CIVIL
        islamic.timeInMillis = date.timeInMillis
        val format = islamic.getDateTimeFormat(DateFormat.LONG, DateFormat.NONE, ULocale.getDefault())
        return format.format(islamic)
    }
}
