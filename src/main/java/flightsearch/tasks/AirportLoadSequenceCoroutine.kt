/*
 * Restores the last selected outbound airport and then the last selected inbound airport on the IO
 * dispatcher, applying each to the view model only when one was stored. Any Exception is sent to
 * the navigator's error handler if a navigator is attached.
 */
package flightsearch.tasks

import app.calendar.data.CalendarRepository
import app.calendar.data.LastSelectedInboundAirport
import app.calendar.data.LastSelectedOutboundAirport
import com.velrobex.yunocalendar.revamp.data.remote.model.Airport
import com.velrobex.yunocalendar.revamp.ui.base.YunoCalendarBaseActivity
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class AirportLoadSequenceCoroutine(val viewModel: NavigationActivity) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        try {
            // The outbound airport is applied before the inbound one is read, so a failure in the
            // second read leaves the first one applied.
            val outboundAirport: Airport? = withContext(
                Dispatchers.IO,
                LastSelectedOutboundAirport(viewModel.dataManager as CalendarRepository)
            )
            if (outboundAirport != null) {
                viewModel.applyOutboundAirport(outboundAirport)
            }
            val inboundAirport: Airport? = withContext(
                Dispatchers.IO,
                LastSelectedInboundAirport(viewModel.dataManager as CalendarRepository)
            )
            if (inboundAirport != null) {
                viewModel.applyInboundAirport(inboundAirport)
            }
        } catch (e: Exception) {
            val navigator = viewModel.navigator
            if (navigator != null) {
                (navigator as YunoCalendarBaseActivity).handleError(e)
            }
        }
    }
}
