/*
 * Saves the view model's destination airport on the IO dispatcher through an OutboundAirportSaver;
 * any Exception goes to the navigator's error handler when a navigator is attached.
 */
package flightsearch.tasks

import app.calendar.data.CalendarRepository
import app.calendar.data.OutboundAirportSaver
import com.velrobex.yunocalendar.revamp.ui.base.YunoCalendarBaseActivity
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class DestinationAirportSaveCoroutine(val viewModel: NavigationActivity) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        try {
            val dataManager = viewModel.dataManager
            // The !! throws inside the try, so a null destination is reported as an error rather
            // than escaping.
            val airport = viewModel.destinationAirport!!
            val repository = dataManager as CalendarRepository
            withContext(Dispatchers.IO, OutboundAirportSaver(repository, airport))
        } catch (e: Exception) {
            val navigator = viewModel.navigator
            if (navigator != null) {
                (navigator as YunoCalendarBaseActivity).handleError(e)
            }
        }
    }
}
