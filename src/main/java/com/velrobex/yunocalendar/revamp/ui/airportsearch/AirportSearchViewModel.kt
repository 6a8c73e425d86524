package com.velrobex.yunocalendar.revamp.ui.airportsearch

import android.location.Location
import androidx.databinding.ObservableArrayList
import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.google.android.gms.location.LocationRequest
import com.velrobex.yunocalendar.R
import com.velrobex.yunocalendar.revamp.ui.base.YunoCalendarBaseActivity
import kotlinx.coroutines.launch
import com.velrobex.yunocalendar.revamp.ui.base.BaseNavigatorViewModel as BaseVerifyViewModel
import data.AppDataManager
import data.DataManager
import scheduler.SchedulerProvider
import location.LocationHelper
import airportsearch.AirportSearchNavigator
import java.util.ArrayList

/**
 * View model for airport search.
 */
class AirportSearchViewModel(
		dataManager: DataManager,
		schedulerProvider: SchedulerProvider,
) : BaseVerifyViewModel<AirportSearchNavigator>(dataManager, schedulerProvider) {

	/**
	 * Uses the application context, so the helper does not keep a reference to an activity.
	 */
	private val locationHelper = LocationHelper((dataManager as AppDataManager).context.applicationContext)

	private var lastLocation: Location? = null

	/**
	 * Asks for a single high-accuracy fix; interval is in milliseconds (5000 = 5 s).
	 */
	private val locationRequest = LocationRequest().apply {
		isWaitForAccurateLocation = true
		priority = LocationRequest.PRIORITY_HIGH_ACCURACY
		numUpdates = 1
		interval = 5000
	}

	private var locationReady: Boolean = false

	val isLoading = ObservableBoolean(false)

	val hasError = ObservableBoolean(false)

	val showRetry = ObservableBoolean(true)

	val showEmpty = ObservableBoolean(true)

	val navigationEvents = MutableLiveData<Any>()

	val statusMessage: ObservableField<String> = ObservableField("")

	val airportItems = ObservableArrayList<Any>()

	var closestAirport: String = ""

	val searchResults = MutableLiveData<Any>()

	val airports = ArrayList<Any>()

	init {
		statusMessage.set(this.getString(R.string.airport_search_nearby))
		this.setError(false)
		this.setLoading(true)
	}

	/**
	 * Resolves the current location and, when [searchAirport] is set, searches nearby airports.
	 */
	suspend fun fetchLocation(searchAirport: Boolean) {
		showRetry.set(false)
		statusMessage.set(this.getString(R.string.airport_search_nearby_loading))
		this.setLoading(true)
		this.setError(false)
		try {
			val location = when {
				locationHelper.hasPermission() -> {
					locationHelper.getLastLocation()
				}
				else -> {
					locationHelper.requestLocation()
				}
			}
			// May store null; searchNearbyAirports turns that into an error state.
			lastLocation = location
			if (searchAirport) {
				searchNearbyAirports()
			}
		} catch (e: Exception) {
			(view as YunoCalendarBaseActivity?)?.showError(e)
			setLoading(false)
			setError(true)
			showRetry.set(true)
			statusMessage.set(getString(R.string.airport_search_nearby))
		}
	}

	fun searchNearbyAirports() {
		// Without a location, shows an error and retry instead of launching a search.
		if (lastLocation == null) {
			(view as YunoCalendarBaseActivity?)?.showError(Throwable(getString(R.string.error_occurred)))
			setLoading(false)
			setError(true)
			showRetry.set(true)
			statusMessage.set(getString(R.string.airport_search_nearby))
			return
		}

		viewModelScope.launch {
			loadNearbyAirports()
		}
	}

	private suspend fun loadNearbyAirports() {
		// The airports nearest to the location found, from the web service.
		val result = (dataManager as app.calendar.data.CalendarRepository).getNearbyAirports(lastLocation!!)
		setLoading(false)
		isLoading.set(false)
		statusMessage.set(getString(R.string.airport_search_nearby))
		val exception = result.exception
		if (exception != null) {
			setError(true)
			hasError.set(true)
			showRetry.set(true)
			(view as YunoCalendarBaseActivity?)?.showError(exception)
			return
		}
		val nearby = result.data.orEmpty()
		airports.clear()
		airports.addAll(nearby)
		airportItems.clear()
		airportItems.addAll(nearby)
		showEmpty.set(nearby.isEmpty())
	}

	/** The last word searched for. */
	var lastQuery: String = ""

	/** Whether the notice ([notice]) is shown. */
	val showNotice = ObservableBoolean(false)

	/** A notice for the screen, such as the same search asked for again. */
	val notice = MutableLiveData<String>()

	fun stringOf(resId: Int): String = getString(resId)

	/**
	 * A search by [query], as the query listener merged into app.adapter.TypedDelegate submits it:
	 * an empty query clears the list; the same query again while its results are shown gives a
	 * notice instead; any other query is kept and searched for.
	 */
	fun submitQuery(query: String) {
		if (query.isEmpty()) {
			lastQuery = ""
			airports.clear()
			airportItems.clear()
		} else if (lastQuery == query && airports.isNotEmpty()) {
			showNotice.set(true)
			notice.postValue(stringOf(R.string.airport_search_same_query))
		} else {
			lastQuery = query
			setLoading(true)
			isLoading.set(true)
			setError(false)
			hasError.set(false)
			viewModelScope.launch { airport.AirportQueryBlock(this@AirportSearchViewModel, query).invoke(this) }
		}
	}
}
