package com.velrobex.yunocalendar.revamp.ui.flightsearch

import android.Manifest
import android.app.Activity
import android.app.DatePickerDialog
import android.content.Intent
import android.os.Bundle
import androidx.activity.result.contract.ActivityResultContracts
import androidx.activity.viewModels
import androidx.lifecycle.viewModelScope
import com.google.gson.Gson
import com.velrobex.yunocalendar.R
import com.velrobex.yunocalendar.revamp.data.remote.model.Airport
import com.velrobex.yunocalendar.revamp.ui.base.YunoCalendarBaseActivity
import com.velrobex.yunolibrary.ui.base.BaseActivity
import databinding.FlightSearchBinding
import flightsearch.tasks.ActionDispatcher
import flightsearch.tasks.AirportLoadSequenceCoroutine
import flightsearch.tasks.DestinationAirportSaveCoroutine
import flightsearch.tasks.FirstDayOfWeekAltCoroutine
import flightsearch.tasks.FirstDayOfWeekCoroutine
import flightsearch.tasks.OriginAirportSaveCoroutine
import kotlinx.coroutines.launch
import launcher.AirportSearchLauncher
import java.util.Calendar

/**
 * The flight search: the origin and the destination, each picked in the airport search (by a word
 * or nearby, so the location permission is asked first; either answer opens the search), remembered
 * as the last choice and shown again next time; the departure and return dates from date pickers
 * whose weeks start on the account's first day of the week.
 */
open class FlightSearchActivity : BaseActivity<FlightSearchBinding, FlightSearchViewModel>(), YunoCalendarBaseActivity {

    override val viewModel: FlightSearchViewModel by viewModels()

    override fun getLayoutResId(): Int = R.layout.activity_flight_search

    override fun getScreenName(): String = "FlightSearchActivity"

    /** Which airport the location permission request is for (true: the origin). */
    private var pickingOrigin = true

    /** The location permission's answer; both outcomes of the prompt open the airport search. */
    private val locationPermission = registerForActivityResult(ActivityResultContracts.RequestPermission()) { granted ->
        val actions = ActionDispatcher(this, pickingOrigin, 0)
        if (granted) actions.onAccept() else actions.dismiss()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val binding = viewDataBinding!!
        setSupportActionBar(binding.toolbar)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        binding.toolbar.setNavigationOnClickListener { finish() }
        binding.origin.setOnClickListener { pickAirport(true) }
        binding.destination.setOnClickListener { pickAirport(false) }
        binding.departure.setOnClickListener { viewModel.viewModelScope.launch(block = FirstDayOfWeekCoroutine(viewModel)) }
        binding.returnDate.setOnClickListener { viewModel.viewModelScope.launch(block = FirstDayOfWeekAltCoroutine(viewModel)) }
        // The last origin and destination chosen.
        viewModel.viewModelScope.launch(block = AirportLoadSequenceCoroutine(viewModel))
    }

    private fun pickAirport(isOrigin: Boolean) {
        pickingOrigin = isOrigin
        locationPermission.launch(Manifest.permission.ACCESS_FINE_LOCATION)
    }

    /** The airport search's answer: the chosen airport, serialised under "airport", becomes the origin or the destination and is remembered. */
    @Deprecated("Deprecated in Java")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        val json = data?.getStringExtra("airport")
        if (resultCode != Activity.RESULT_OK || json.isNullOrEmpty()) return
        val airport = Gson().fromJson(json, Airport::class.java)
        when (requestCode) {
            AirportSearchLauncher.REQUEST_ORIGIN -> {
                viewModel.updateOrigin(airport)
                viewModel.viewModelScope.launch(block = OriginAirportSaveCoroutine(viewModel))
            }
            AirportSearchLauncher.REQUEST_DESTINATION -> {
                viewModel.updateDestination(airport)
                viewModel.viewModelScope.launch(block = DestinationAirportSaveCoroutine(viewModel))
            }
        }
    }

    /** A date picker for the departure ([isDeparture]) or the return date, its weeks starting on [firstDayOfWeek]. */
    fun showDatePicker(firstDayOfWeek: Int, isDeparture: Boolean) {
        val initial = (if (isDeparture) viewModel.departureDate else viewModel.returnDate) ?: Calendar.getInstance()
        val dialog = DatePickerDialog(this, { _, year, month, day ->
            val date = Calendar.getInstance().apply { set(year, month, day) }
            if (isDeparture) viewModel.updateDepartureDate(date) else viewModel.updateReturnDate(date)
        }, initial.get(Calendar.YEAR), initial.get(Calendar.MONTH), initial.get(Calendar.DAY_OF_MONTH))
        dialog.datePicker.firstDayOfWeek = firstDayOfWeek
        dialog.show()
    }
}
