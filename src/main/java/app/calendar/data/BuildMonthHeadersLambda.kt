package app.calendar.data

import com.velrobex.yunocalendar.revamp.data.remote.model.AccountSettings
import kotlinx.coroutines.CoroutineScope
import java.text.SimpleDateFormat
import java.util.ArrayList
import java.util.Calendar
import java.util.Locale

// Builds the month title followed by one week-of-year label per grid row.
class BuildMonthHeadersLambda
    (
    private val viewModel: CalendarRepository,
    private val year: Int,
    private val month: Int,
    private val daysNeeded: Int,
) : suspend (CoroutineScope) -> Any? {

    override suspend fun invoke(p1: CoroutineScope): Any? {
        val year_value =year
        val calendar=viewModel
        val bound: AccountSettings = calendar.getAccountSettings()
        val context = calendar.context
        val bound2=bound.getCalendarFirstDayOfWeek()
        // Number of week rows from the number of grid cells
        val flagGoing = if (this@BuildMonthHeadersLambda.daysNeeded >= 49) {
            6
        } else if (this@BuildMonthHeadersLambda.daysNeeded > 35) {
            5
        } else {
            4
        }
        val l0 = calendar.getLocale()
        var value_list: MutableList<String> = ArrayList()
        val instance = Calendar.getInstance()
        // Calendar months start at 0, so month is expected in the range 1 to 12.
        instance.set(year_value, month - 1, 1)
        value_list.add(
            SimpleDateFormat(
                "MMMM",
                l0
            ).format(instance.time).uppercase(Locale.getDefault())
        )
        // The target is the weekday before the first day of the week, so a value of 1 wraps round
        // to 7.
        var bound3 = bound2 - 1
        if (bound3 < 1) {
            bound3 = 7
        }
        // Advance to the first day with the target weekday before reading its week of year
        val instance1 = Calendar.getInstance()
        instance1.set(year_value, month - 1, 1)
        // Fields 7, 6, 3 and 2 are DAY_OF_WEEK, DAY_OF_YEAR, WEEK_OF_YEAR and MONTH. The loop
        // advances at most six days.
        while (instance1.get(7) != bound3) {
            instance1.add(6, 1)
        }
        var value_weekOfYear = instance1.get(3)
        for (i in 0 until flagGoing) {
            // In January, week numbers past 52 wrap back to the start of the year
            val i_ = if (value_weekOfYear >= 53 && instance1.get(2) == 0) {
                value_weekOfYear - 52
            } else {
                value_weekOfYear
            }
            value_list.add(context.getString(2131953648, i_))
            value_weekOfYear++
        }
        // The list holds the title plus one label per row, so it has 5 to 7 entries.
        return value_list
    }

}
