/*
 * Tests the airport search and the flight search together with WebServiceStandIn running. pick
 * plays one round trip: the flight search starts the airport search for a result, and the test
 * builds that activity from the started intent, submits a word, taps the first row and hands the
 * result back. One test posts a GPS fix before the airport search opens. The other picks an origin
 * and a destination from the main screen's flight search, then opens a second flight search to see
 * both restored.
 */
package com.velrobex.yunocalendar.revamp.ui.flightsearch

import android.Manifest
import android.location.Location
import android.location.LocationManager
import android.os.Looper
import com.velrobex.yunocalendar.revamp.data.remote.model.Airport
import com.velrobex.yunocalendar.revamp.ui.airportsearch.AirportSearchActivity
import com.velrobex.yunocalendar.revamp.ui.main.Main2Activity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import webservice.WebServiceStandIn
import java.time.Duration

/**
 * The drawer's flight search: the origin and the destination picked in the airport search by a
 * word, shown, and remembered when the flight search opens again; the airport search lists the
 * airports near the device.
 */
@RunWith(RobolectricTestRunner::class)
class FlightSearchActivityTest {

    @Before
    fun start() {
        WebServiceStandIn.start()
        // Fine location is granted so the airport search may read the simulated GPS fix.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION)
    }

    @After
    fun stop() {
        WebServiceStandIn.stop()
    }

    private fun waitFor(done: () -> Boolean) {
        val deadline = System.currentTimeMillis() + 15_000
        while (!done() && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
            Thread.sleep(20)
        }
    }

    /** Taps [field] of [flight], searches the airport search for [word] and taps the first airport found. */
    private fun pick(flight: FlightSearchActivity, field: android.view.View, word: String): List<Airport> {
        field.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        // This is null if the tap started no activity for a result, and the next line then throws
        // a NullPointerException.
        val request = shadowOf(flight).nextStartedActivityForResult
        assertEquals(AirportSearchActivity::class.java.name, request.intent.component?.className)

        val search = Robolectric.buildActivity(AirportSearchActivity::class.java, request.intent).setup().get()
        // Passing true submits the query, which starts the search by the word.
        search.binding!!.searchView.setQuery(word, true)
        val found = search.viewModel.airportItems
        waitFor { found.isNotEmpty() }
        shadowOf(Looper.getMainLooper()).idle()
        val list = search.binding!!.recyclerView
        // The list is measured and laid out by hand at 1000 by 2000 pixels so that position 0 has
        // a view holder to tap.
        list.measure(0, 0)
        list.layout(0, 0, 1000, 2000)
        list.findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        assertEquals(true, search.isFinishing)
        // Delivers the search's result code and intent to the flight search under the original
        // request's intent, as happens when the started activity returns.
        shadowOf(flight).receiveResult(request.intent, shadowOf(search).resultCode, shadowOf(search).resultIntent)
        shadowOf(Looper.getMainLooper()).idle()
        // Returns every airport the word found, not only the first one that was tapped.
        return found.map { it as Airport }
    }

    @Test
    fun theAirportSearchListsTheAirportsNearTheDevice() {
        val locations = RuntimeEnvironment.getApplication().getSystemService(LocationManager::class.java)
        shadowOf(locations).setProviderEnabled(LocationManager.GPS_PROVIDER, true)
        // Enables GPS and posts a fix stamped with the current time before the airport search is
        // built, so its first load has a location.
        shadowOf(locations).simulateLocation(Location(LocationManager.GPS_PROVIDER).apply {
            latitude = 1.29
            longitude = 103.85
            time = System.currentTimeMillis()
        })

        val search = Robolectric.buildActivity(AirportSearchActivity::class.java).setup().get()
        val found = search.viewModel.airportItems
        waitFor { found.isNotEmpty() }
        assertEquals(listOf("SIN", "KUL", "HKG"), found.map { (it as Airport).getCode() })
        assertEquals("Airports near you", search.binding!!.statusMessage.text.toString())
    }

    @Test
    fun airportsPickedByAWordAreShownAndRemembered() {
        val main = Robolectric.buildActivity(Main2Activity::class.java).setup().get()
        main.openFlightSearch()
        val intent = shadowOf(main).nextStartedActivity
        assertEquals(FlightSearchActivity::class.java.name, intent.component?.className)

        val flight = Robolectric.buildActivity(FlightSearchActivity::class.java, intent).setup().get()
        val binding = flight.viewDataBinding!!
        val origins = pick(flight, binding.origin, "singapore")
        assertEquals(listOf("SIN"), origins.map { it.getCode() })
        assertEquals("(SIN) Singapore Changi Airport", binding.origin.text.toString())

        val destinations = pick(flight, binding.destination, "london")
        assertEquals(listOf("LHR"), destinations.map { it.getCode() })
        assertEquals("(LHR) London Heathrow Airport", binding.destination.text.toString())

        // Opened again, the flight search shows the last origin and destination.
        val again = Robolectric.buildActivity(FlightSearchActivity::class.java, intent).setup().get()
        // This is a new instance built from the same intent, and the restored text appears only
        // after loading, hence the wait.
        waitFor { again.viewDataBinding!!.destination.text.isNotEmpty() }
        assertEquals("(SIN) Singapore Changi Airport", again.viewDataBinding!!.origin.text.toString())
        assertEquals("(LHR) London Heathrow Airport", again.viewDataBinding!!.destination.text.toString())
    }
}
