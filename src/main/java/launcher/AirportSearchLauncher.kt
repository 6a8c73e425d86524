package launcher

import android.content.Intent
import com.velrobex.yunocalendar.revamp.ui.flightsearch.FlightSearchActivity

/**
 * Opens the airport search from the flight search screen, for the origin airport or the
 * destination airport. The airport search answers with the chosen airport, serialised, under
 * "airport" (see its click handler in app.main.DispatchHandler); the request code tells the flight
 * search which of the two it is.
 */
object AirportSearchLauncher {
    const val REQUEST_ORIGIN = 1
    const val REQUEST_DESTINATION = 2

    private const val AIRPORT_SEARCH = "com.velrobex.yunocalendar.revamp.ui.airportsearch.AirportSearchActivity"

    @JvmStatic
    fun launch(activity: FlightSearchActivity, isOrigin: Boolean) {
        val intent = Intent().setClassName(activity, AIRPORT_SEARCH)
        activity.startActivityForResult(intent, if (isOrigin) REQUEST_ORIGIN else REQUEST_DESTINATION)
    }
}
