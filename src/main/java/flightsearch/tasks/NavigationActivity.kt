package flightsearch.tasks

import com.velrobex.yunocalendar.revamp.ui.flightsearch.FlightSearchViewModel

/** The flight search's view model, as the flight search's coroutines name it. */
typealias NavigationActivity = FlightSearchViewModel
