package airportsearch

import com.velrobex.yunocalendar.revamp.ui.airportsearch.AirportSearchViewModel
import kotlinx.coroutines.CoroutineScope

/** The airport search's nearby search: the device's location, then the airports nearest to it. */
class AirportSearchCoroutine(val viewModel: AirportSearchViewModel) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        viewModel.fetchLocation(true)
    }
}
