/*
 * Holds the holiday screen's state: the repository's holiday list shared as a StateFlow, a
 * selected year and date taken from saved navigation arguments or today, and a month list that is
 * reset to empty whenever preferences or the holiday list emit. `monthItems` is a picker list with
 * an "all months" entry followed by twelve month names in the current locale. `uiState` joins
 * month, year, holidays, a holiday flow driven by month changes, and region and language settings
 * into one list, starting as `HolidayUiState.Loading`. `setYear` clears the date before it changes
 * the year.
 */
package com.velrobex.yunocalendar.revamp.ui.holiday

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import com.noelchew.singaporecalendar.R
import com.velrobex.calendar2u.data.model.DateItem
import com.velrobex.calendar2u.data.model.HolidayUiState
import com.velrobex.calendar2u.data.model.MonthHolidaysUiState
import com.velrobex.calendar2u.data.model.MonthItem
import com.velrobex.calendar2u.data.model.SettingsUiState
import com.velrobex.calendar2u.utils.DateUtils
import com.velrobex.yunolibrary.data.DataManager
import com.velrobex.yunolibrary.data.DataManagerImpl
import com.velrobex.yunolibrary.ui.base.BaseViewModel
import com.velrobex.yunolibrary.utils.WhileUiSubscribed
import java.text.SimpleDateFormat
import java.util.ArrayList
import java.util.Calendar
import java.util.HashMap
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch

class HolidayViewModel constructor(
    savedStateHandle: SavedStateHandle,
    dataManager: DataManager,
) : BaseViewModel(dataManager) {

    /**
     * Starts as an empty list; the collector in the second init block is a subscriber for as long
     * as `viewModelScope` lives.
     */
    val allHolidays = (dataManager as DataManagerImpl).holidayRepository.allHolidays()
        .stateIn(viewModelScope, WhileUiSubscribed, emptyList())

    /**
     * "MMMM" gives the full month name in the data manager's current locale.
     */
    val monthFormat = SimpleDateFormat("MMMM", (dataManager as DataManagerImpl).currentLocale())

    val monthItems: ArrayList<Any> = ArrayList<Any>().apply {
        add(DateItem(R.string.all_months))
        // The day is pinned to 1 so that setting MONTH never rolls over: on the 31st, a lenient
        // Calendar set to February would move into March and repeat a name.
        val mCalendar = Calendar.getInstance().apply {
            set(Calendar.DATE, 1)
        }
        // Indices 0 to 11 match Calendar's January to December, so the list holds 13 entries, with
        // the "all months" item at index 0.
        for (i in 0 until 12) {
            mCalendar.set(Calendar.MONTH, i)
            add(
                MonthItem(
                    monthFormat.format(mCalendar.time)
                )
            )
        }
    }

    private val _month: MutableStateFlow<List<Int>> = MutableStateFlow(emptyList())
    val month: StateFlow<List<Int>> = _month.asStateFlow()

    init {
        viewModelScope.launch {
            (dataManager as DataManagerImpl).preferencesFlow().collect {
                // Each preferences emission clears the month selection, so every view built from
                // `month` starts again unfiltered.
                _month.value = emptyList()
            }
        }
        viewModelScope.launch {
            allHolidays.collect {
                _month.value = emptyList()
            }
        }
    }

    /**
     * A missing or non-numeric "year" argument falls back to the current calendar year.
     */
    private val _year: MutableStateFlow<Int> = MutableStateFlow(
        savedStateHandle.get<String>("year")?.toIntOrNull()
            ?: Calendar.getInstance().get(Calendar.YEAR)
    )
    val year: StateFlow<Int> = _year.asStateFlow()

    /**
     * Without a "date" argument, today is used as an eight-digit year, month, day string.
     */
    private val _date: MutableStateFlow<String?> = MutableStateFlow(
        savedStateHandle.get<String>("date")
            ?: DateUtils.format(Calendar.getInstance(), "yyyyMMdd")
    )
    val date: StateFlow<String?> = _date.asStateFlow()

    private val monthHolidayCache = HashMap<Any, Any>()
    private val yearHolidayCache = HashMap<Any, Any>()
    private val dateHolidayCache = HashMap<Any, Any>()

    val settings = (dataManager as DataManagerImpl).preferencesFlow()
        .map { it }
        .stateIn(viewModelScope, WhileUiSubscribed, SettingsUiState.Loading)

    val monthHolidays: StateFlow<Any>

    val uiState: StateFlow<Any>

    init {
        // `month` only serves as a trigger here: each change in months or holidays re-emits the
        // unchanged holiday list.
        val filteredHolidays = combine(month, allHolidays) { months, holidays ->
            Pair(months, holidays)
        }.flatMapLatest { (_, holidays) ->
            flowOf(holidays)
        }.stateIn(viewModelScope, WhileUiSubscribed, emptyList())

        // Emits a months-and-year pair, starting from `MonthHolidaysUiState.Loading`.
        monthHolidays = combine(month, year) { months, selectedYear ->
            Pair(months, selectedYear)
        }.stateIn(viewModelScope, WhileUiSubscribed, MonthHolidaysUiState.Loading)

        val regionSettings = combine(
            (dataManager as DataManagerImpl).regionsFlow(),
            (dataManager as DataManagerImpl).languageFlow,
        ) { regions, language ->
            Pair(regions, language)
        }

        // Emits only after all five sources have produced a value; until a UI collector
        // subscribes, the value stays `HolidayUiState.Loading`.
        uiState = combine(
            month,
            year,
            allHolidays,
            filteredHolidays,
            regionSettings,
        ) { months, selectedYear, holidays, filtered, region ->
            listOf(months, selectedYear, holidays, filtered, region)
        }.stateIn(viewModelScope, WhileUiSubscribed, HolidayUiState.Loading)
    }

    fun setYear(year: Int) {
        // The date is cleared first, so an observer that sees the new year never sees it alongside
        // a date picked in the old year.
        _date.value = null
        _year.value = year
    }
}
