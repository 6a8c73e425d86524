package calendar

import android.content.Context

/** The Republic of China (Minguo) year label of a Gregorian year, as the Taiwan calendar writes it. */
object RepublicYearUtils {

    @JvmStatic
    fun getRepublicYearTextDisplay(year: Int, context: Context): String = "民國${year - 1911}年"
}
