package airport

import app.calendar.data.CalendarRepository
import com.velrobex.yunocalendar.revamp.ui.airportsearch.AirportSearchViewModel
import com.velrobex.yunocalendar.revamp.ui.base.YunoCalendarBaseActivity
import kotlinx.coroutines.CoroutineScope

/**
 * Searches the airports whose code, name or city has [query] (the web service, or the search's
 * cache), and lists them in the airport search; a failed search shows its error and the retry.
 */
class AirportQueryBlock(val viewModel: AirportSearchViewModel, val query: String) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        val result = (viewModel.dataManager as CalendarRepository).fetchAirportSearch(query)
        viewModel.setLoading(false)
        viewModel.isLoading.set(false)
        val exception = result.exception
        if (exception != null) {
            viewModel.setError(true)
            viewModel.hasError.set(true)
            viewModel.showRetry.set(true)
            (viewModel.view as YunoCalendarBaseActivity?)?.showError(exception)
            return
        }
        val airports = result.data.orEmpty()
        viewModel.airports.clear()
        viewModel.airports.addAll(airports)
        viewModel.airportItems.clear()
        viewModel.airportItems.addAll(airports)
        viewModel.showEmpty.set(airports.isEmpty())
    }
}
