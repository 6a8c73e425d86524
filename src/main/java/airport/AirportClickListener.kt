package airport

import com.velrobex.yunocalendar.revamp.data.remote.model.Airport

/** Told of an airport tapped in the airport search's list. */
interface AirportClickListener {
    fun onAirportClick(item: Airport, position: Int)
}
