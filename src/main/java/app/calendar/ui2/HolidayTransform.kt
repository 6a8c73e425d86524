package app.calendar.ui2

import com.velrobex.calendardatamodel.model.FestDay
import java.util.Calendar

/**
 * The home page's festivals section from this year's and next year's holidays
 * (HolidayFlowCollector): whether it shows ([flag]), and the next eight festival days from today on.
 */
class HolidayTransform(private val flag: Boolean?, private val continuation: Any?) : suspend (Any?) -> Any? {
    override suspend fun invoke(holidays: Any?): Any? {
        val today = Calendar.getInstance()
        val todayKey = today[Calendar.YEAR] * 10000 + (today[Calendar.MONTH] + 1) * 100 + today[Calendar.DAY_OF_MONTH]
        @Suppress("UNCHECKED_CAST")
        val upcoming = (holidays as List<FestDay>).filter { it.year * 10000 + it.month * 100 + it.day >= todayKey }.distinct().take(8)
        return Pair(flag == true, upcoming)
    }
}
