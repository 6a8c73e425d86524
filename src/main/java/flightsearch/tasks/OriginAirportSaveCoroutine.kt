/*
 * Saves the view model's origin airport on the IO dispatcher through an InboundAirportSaver; any
 * Exception goes to the navigator's error handler when a navigator is attached.
 */
package flightsearch.tasks

import app.calendar.data.CalendarRepository
import app.calendar.data.InboundAirportSaver
import com.velrobex.yunocalendar.revamp.ui.base.YunoCalendarBaseActivity
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class OriginAirportSaveCoroutine(val viewModel: NavigationActivity) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        try {
            val dataManager = viewModel.dataManager
            // A null originAirport throws here, inside the try, and is reported through the same
            // error path.
            val airport = viewModel.originAirport!!
            val repository = dataManager as CalendarRepository
            withContext(Dispatchers.IO, InboundAirportSaver(repository, airport))
        } catch (e: Exception) {
            val navigator = viewModel.navigator
            if (navigator != null) {
                (navigator as YunoCalendarBaseActivity).handleError(e)
            }
        }
    }
}
