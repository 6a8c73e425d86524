/*
 * Reads the account settings and, if a navigator is attached, opens the date picker with the
 * calendar's first day of the week and false. No exception is caught here, unlike in the airport
 * coroutines.
 */
package flightsearch.tasks

import app.calendar.data.CalendarRepository
import com.velrobex.yunocalendar.revamp.ui.flightsearch.FlightSearchActivity
import kotlinx.coroutines.CoroutineScope

class FirstDayOfWeekAltCoroutine(val viewModel: NavigationActivity) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        // Runs on the caller's dispatcher, since there is no withContext switch.
        val settings = (viewModel.dataManager as CalendarRepository).getAccountSettings()
        val navigator = viewModel.navigator
        if (navigator != null) {
            val calendarFirstDayOfWeek = settings.calendarFirstDayOfWeek
            (navigator as FlightSearchActivity).showDatePicker(calendarFirstDayOfWeek, false)
        }
    }
}
