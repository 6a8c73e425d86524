/*
 * Keeps the flight search form state: origin and destination airports and departure and return
 * dates, each mirrored into an ObservableField string for binding. Airports display as "(IATA)
 * name" when they have an IATA code and as the name alone otherwise. Dates are formatted with one
 * shared SimpleDateFormat that is created on first use. A SearchEnabledCallback is registered on
 * isSearchEnabled, which nothing here sets.
 */
package com.velrobex.yunocalendar.revamp.ui.flightsearch

import android.text.TextUtils
import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import com.velrobex.yunocalendar.revamp.data.remote.model.Airport
import base.BaseVerifyViewModel
import data.DataManager
import flight.SearchEnabledCallback
import rx.SchedulerProvider
import java.text.SimpleDateFormat
import java.util.Calendar

class FlightSearchViewModel(dataManager: DataManager,
                            schedulerProvider: SchedulerProvider
) : BaseVerifyViewModel(dataManager, schedulerProvider) {

    var origin: Airport? = null
    var destination: Airport? = null
    var departureDate: Calendar? = null
    var returnDate: Calendar? = null

    /**
     * Holds the last formatted return date; departure dates have no such stored text.
     */
    var returnDateText: String? = null

    /**
     * Created lazily by whichever date update comes first, then reused by both.
     */
    var dateFormat: SimpleDateFormat? = null

    val originText = ObservableField<String>()
    val destinationText = ObservableField<String>()
    val departureText = ObservableField<String>()
    val returnText = ObservableField<String>()
    val isSearchEnabled = ObservableBoolean(false)

    init {
        setLoading(false)
        setLoaded(true)
        // The callback receives this view model and is notified whenever isSearchEnabled changes.
        isSearchEnabled.addOnPropertyChangedCallback(SearchEnabledCallback(this))
    }

    fun updateOrigin(origin: Airport) {
        this.origin = origin
        if (!TextUtils.isEmpty(origin.iata))
            // For example, iata "ABC" and name "Alpha" give "(ABC) Alpha"; an empty or null iata
            // shows only the name.
            originText.set("(${this.origin!!.iata}) ${this.origin!!.name}")
        else {
            originText.set(this.origin!!.name)
        }
    }

    fun updateReturnDate(returnDate: Calendar) {
        this.returnDate = returnDate
        if (dateFormat == null) {
            // The pattern is a two-digit day, a short month name and a four-digit year; the month
            // name follows the device's default locale.
            dateFormat = SimpleDateFormat("dd MMM yyyy")
        }
        returnDateText = dateFormat!!.format(returnDate.time)
        returnText.set(returnDateText)
    }

    fun updateDestination(destination: Airport) {
        this.destination = destination
        if (!TextUtils.isEmpty(destination.iata))
            destinationText.set("(${this.destination!!.iata}) ${this.destination!!.name}")
        else {
            destinationText.set(this.destination!!.name)
        }
    }

    /** The chosen origin, which is kept as the last inbound choice (OriginAirportSaveCoroutine). */
    val originAirport: Airport?
        get() = origin

    /** The chosen destination, which is kept as the last outbound choice (DestinationAirportSaveCoroutine). */
    val destinationAirport: Airport?
        get() = destination

    /** The last inbound choice read back (AirportLoadSequenceCoroutine) becomes the origin. */
    fun applyInboundAirport(airport: Airport) = updateOrigin(airport)

    /** The last outbound choice read back (AirportLoadSequenceCoroutine) becomes the destination. */
    fun applyOutboundAirport(airport: Airport) = updateDestination(airport)

    fun updateDepartureDate(departureDate: Calendar) {
        this.departureDate = departureDate
        if (dateFormat == null) {
            dateFormat = SimpleDateFormat("dd MMM yyyy")
        }
        // Unlike the return date, the formatted departure text is not kept in a field.
        departureText.set(dateFormat!!.format(departureDate.time))
    }

    companion object

}
