package com.velrobex.yunocalendar.revamp.ui.flightsearch

import androidx.appcompat.app.AppCompatActivity

/**
 * The flight search screen, as its dialog actions (kinds of flightsearch.tasks.ActionDispatcher)
 * take it: both outcomes of its airport dialog open the airport search from it
 * (launcher.AirportSearchLauncher). Its view model (FlightSearchViewModel), its date pickers and its
 * airports come in with the flight search part, which nothing in this version opens.
 */
open class FlightSearchActivity : AppCompatActivity()
