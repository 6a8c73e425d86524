/*
 * Computes prayer times for a date, location and AzanMethod and publishes them as strings for data
 * binding. fetchLocation hands this view model to LocationProvider inside viewModelScope.
 * setLocationResult takes a location with an optional address, builds the address text and posts
 * onLocationUpdated to the AzanActivity. updateTimes returns early while method is null, and it
 * needs location and date set first because it reads both through !!. It runs a standard
 * calculation and a separate imsak calculation with an adjusted method, then trims every result to
 * hours and minutes.
 */
package com.velrobex.yunocalendar.revamp.ui.azan

import android.location.Address
import android.location.Location
import android.text.TextUtils
import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import androidx.lifecycle.viewModelScope
import azan.AzanActivity
import com.google.android.gms.location.LocationRequest
import com.velrobex.yunocalendar.model.AzanMethod
import datamanager.AppDataManager
import datamanager.DataManager
import geo.CalendarDate
import geo.Coordinates
import hijri.HijriUtils
import java.text.DateFormat
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.GregorianCalendar
import java.util.Locale
import java.util.TimeZone
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import location.LocationProvider
import location.PrayerCalculator
import prayer.PrayerCalculation
import prayer.PrayerTimesResult
import prayertype.PrayerType
import prayerutil.PrayerUtils
import scheduler.SchedulerProvider
import viewmodel.BaseVerifyViewModel

class AzanViewModel(appDataManager: DataManager, schedulerProvider: SchedulerProvider) : BaseVerifyViewModel(appDataManager, schedulerProvider) {
    val locationProvider: LocationProvider
    val prayerCalculator: PrayerCalculator
    val locationRequest: LocationRequest
    var location: Location? = null
    var date: Calendar? = null
    var method: AzanMethod? = null

    val sunriseTime = ObservableField<String>()
    val dhuhrTime = ObservableField<String>()
    val asrTime = ObservableField<String>()
    val maghribTime = ObservableField<String>()
    val ishaTime = ObservableField<String>()

    val dateVisible = ObservableBoolean(true)
    val locationVisible = ObservableBoolean(true)

    val dateText = ObservableField<String>()
    val hijriDate = ObservableField<String>()
    val locationText = ObservableField<String>()

    val imsakTime = ObservableField<String>()
    val midnightTime = ObservableField<String>()
    val qiyamTime = ObservableField<String>()
    val tahajjudTime = ObservableField<String>()

    val addressText = ObservableField<String>()

    val extraTime = ObservableField<String>()

    val adjustedTimes = ObservableField<String>()

    val prayerTimes = ObservableField<String>()

    init {
        val context = (appDataManager as AppDataManager).context
        locationProvider = LocationProvider(context.applicationContext)
        prayerCalculator = PrayerCalculator(context.applicationContext, Locale.getDefault(), Dispatchers.IO)
        locationRequest = LocationRequest()
        // Requests a single high-accuracy fix that waits for an accurate location and expires
        // after 5000 ms.
        locationRequest.setWaitForAccurateLocation(true)
        locationRequest.setPriority(LocationRequest.PRIORITY_HIGH_ACCURACY)
        locationRequest.setNumUpdates(1)
        locationRequest.setExpirationDuration(5000L)
        showLoading(false)
        enableRefresh(true)
    }

    /**
     * Joins the weekday from the "EEEE, " pattern with the locale's medium date, giving text such
     * as "Monday, " followed by the date, and sets the Hijri form of the same date; date must be
     * non-null.
     */
    fun updateDateDisplay() {
        var dateString = ""
        val locale = (dataManager as AppDataManager).locale
        val formatter = SimpleDateFormat("EEEE, ", locale)
        dateString += formatter.format(date!!.time)
        dateString += DateFormat.getDateInstance(DateFormat.MEDIUM, locale).format(date!!.time)
        dateText.set(dateString)
        hijriDate.set(HijriUtils.format(date))
        dateVisible.set(true)
    }

    fun updateTimes() {
        if (method == null) {
            return
        }

        locationText.set(method!!.name + " @ " + location!!.latitude + ", " + location!!.longitude)
        val latitude = location!!.latitude
        val longitude = location!!.longitude
        // The raw offset is converted to hours, keeping any fraction. For example,
        // +5:30 (19,800,000 ms) becomes 5.5.
        val timeZone = (
            TimeZone.getDefault().rawOffset.toDouble() /
                TimeUnit.HOURS.toMillis(1).toDouble()
            )
        // dstSavings is the zone's daylight-saving amount, e.g. 3,600,000 ms becomes 1. It is used
        // only when the chosen date falls in daylight time; otherwise dst is 0.
        val dst = if (TimeZone.getDefault().inDaylightTime(date!!.time)) {
            // TimeUnit.convert truncates, so a 1,800,000 ms saving gives 0 hours rather than 0.5.
            TimeUnit.HOURS.convert(TimeZone.getDefault().dstSavings.toLong(), TimeUnit.MILLISECONDS).toInt()
        } else {
            0
        }
        val coordinates = Coordinates(latitude, longitude, timeZone, dst)
        val calculationMethod = method!!.method
        val p = PrayerCalculation(coordinates, calculationMethod)
        // Rebuilds the date down to seconds in a new GregorianCalendar, which uses the default
        // time zone and drops milliseconds.
        val calendar = GregorianCalendar(date!!.get(Calendar.YEAR),
            date!!.get(Calendar.MONTH),
            date!!.get(Calendar.DAY_OF_MONTH),
            date!!.get(Calendar.HOUR_OF_DAY),
            date!!.get(Calendar.MINUTE),
            date!!.get(Calendar.SECOND))
        // From here on this local name hides the date property.
        val date = CalendarDate(calendar)
        val prayers = PrayerTimesResult(5)

        p.calculate(calculationMethod, PrayerUtils.calculateDay(date, coordinates.gmtOffset), prayers, PrayerType.STANDARD)
        val imsakDate = CalendarDate(calendar)
        val imsakPrayers = PrayerTimesResult(5)
        // The imsak adjustments below are made on custom, which comes from copy(), and the
        // standard result is already computed before they start.
        val custom = calculationMethod.copy()

        val elevationAngle = calculationMethod.interval
        val timeOffset = calculationMethod.imsakInterval
        // Four cases follow. With a nonzero interval, imsakInterval is added to it, or 10 when
        // imsakInterval is 0, so an interval of 90 becomes 100. With a zero interval, a nonzero
        // imsakInterval is subtracted from offset and hasOffset is set, so 10 lowers offset by 10.
        // Otherwise imsakAngle is added to angle.
        if (elevationAngle != 0) {
            if (timeOffset == 0) {
                custom.interval = (custom.interval + 10.0).toInt()
            } else {
                custom.interval += timeOffset
            }
        } else {
            if (timeOffset != 0) {
                custom.offset += (timeOffset * -1).toDouble()
                custom.hasOffset = true
            } else {
                custom.angle += calculationMethod.imsakAngle
            }
        }

        val imsakDay = PrayerUtils.calculateDay(imsakDate, coordinates.gmtOffset)
        p.calculate(custom, imsakDay, imsakPrayers, PrayerType.IMSAK)

        // Falls back to a fixed offset when the angle-based time cannot be computed
        if (imsakPrayers.getFajr().extreme) {
            // The fallback starts again from calculationMethod.copy() instead of custom, lowers
            // offset by imsakInterval (or by 10 when that is 0), and repeats the imsak run into
            // the same imsakPrayers.
            val fixedIshaCustom = calculationMethod.copy()
            if (timeOffset == 0) {
                fixedIshaCustom.offset -= 10.0
                fixedIshaCustom.hasOffset = true
            } else {
                fixedIshaCustom.offset -= timeOffset.toDouble()
                fixedIshaCustom.hasOffset = true
            }
            p.calculate(fixedIshaCustom, imsakDay, imsakPrayers, PrayerType.IMSAK)
        }

        // imsakTime takes the Fajr slot of the imsak run, prayerTimes takes the standard run's
        // Fajr, and indices 1 to 4 of the standard run are read as sunrise, dhuhr, asr and
        // maghrib.
        imsakTime.set(trimTimeString(imsakPrayers.getFajr().toString()))
        prayerTimes.set(trimTimeString(prayers.getFajr().toString()))
        sunriseTime.set(trimTimeString(prayers.times[1].toString()))
        dhuhrTime.set(trimTimeString(prayers.times[2].toString()))
        asrTime.set(trimTimeString(prayers.times[3].toString()))
        maghribTime.set(trimTimeString(prayers.times[4].toString()))

        ishaTime.set(trimTimeString(prayers.getIsha().toString()))
    }

    fun fetchLocation() {
        viewModelScope.launch {
            locationProvider.fetchLocationAsync(this@AzanViewModel)
        }
    }

    /**
     * The location is stored even when null, and in that case the later !! reads throw.
     */
    fun setLocationResult(locationResult: Pair<Location?, Address?>) {
        location = locationResult.first
        if (locationResult.second != null) {
            val address = locationResult.second
            val city = address!!.locality
            val zip = address.postalCode
            val region = address.adminArea
            val country = address.countryName
            var output = ""

            // Missing parts are skipped. For example, Paris, 75001, Île-de-France and France give
            // "Paris, 75001 Île-de-France,  France", with the zip followed only by a space and two
            // spaces after the region comma.
            if (!TextUtils.isEmpty(city)) {
                output += "$city, "
            }
            if (!TextUtils.isEmpty(zip)) {
                output += "$zip "
            }
            if (!TextUtils.isEmpty(region)) {
                output += "$region,  "
            }
            if (!TextUtils.isEmpty(country)) {
                output += country
            }
            // trimIndent strips the shared indentation, which puts latitude and longitude on the
            // first line and the address on the second.
            addressText.set("""
    ${location!!.latitude}, ${location!!.longitude}
    $output
    """.trimIndent())
        } else {
            addressText.set(location!!.latitude.toString() + ", " + location!!.longitude)
        }
        val azanActivity = view as AzanActivity?
        if (azanActivity != null) {
            // Posting to the layout's view queues onLocationUpdated on the main thread instead of
            // running it inside this call.
            azanActivity.binding!!.layoutContent.post { azanActivity.onLocationUpdated() }
        }
    }

    companion object {
        /**
         * Keeps the first two colon-separated parts, so 05:12:30 becomes 05:12. A string without a
         * colon splits into one part, the index throws, and the input comes back unchanged.
         */
        fun trimTimeString(time: String): String {
            var output = time
            try {
                val trimmed = time.split(":").toTypedArray()
                output = trimmed[0] + ":" + trimmed[1]
            } catch (ignore: IndexOutOfBoundsException) {
            }

            return output
        }
    }
}
