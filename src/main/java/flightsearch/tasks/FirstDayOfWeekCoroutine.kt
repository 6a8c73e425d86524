/*
 * Reads the account settings and, if a navigator is attached, opens the date picker with the
 * calendar's first day of the week and true. This is the only difference from the alternate
 * variant, and errors are not caught.
 */
package flightsearch.tasks

import app.calendar.data.CalendarRepository
import com.velrobex.yunocalendar.revamp.ui.flightsearch.FlightSearchActivity
import kotlinx.coroutines.CoroutineScope

class FirstDayOfWeekCoroutine(val viewModel: NavigationActivity) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        val settings = (viewModel.dataManager as CalendarRepository).getAccountSettings()
        val navigator = viewModel.navigator
        if (navigator != null) {
            val calendarFirstDayOfWeek = settings.calendarFirstDayOfWeek
            (navigator as FlightSearchActivity).showDatePicker(calendarFirstDayOfWeek, true)
        }
    }
}
