package cometari

import com.velrobex.yunocalendar.revamp.data.remote.model.CometariAirport

/** Told of an airport (as the Cometari airport service gives it) tapped in a list. */
interface CometariAirportClickListener {
    fun onCometariAirportClick(item: CometariAirport, position: Int)
}
