/*
 * Drives an interactive calendar screen in which navigation arguments set the year, the month, a
 * selection mode (a single month or one of two long-weekend views) and a preselected day cell.
 * Year calendars are loaded through `loadYearCalendar` into several flows. One is header items,
 * reloaded when the show-header flag emits. Another is a summary for the selected year. A third is
 * a detail flow that is rebuilt when the loading flag or the selection changes. UI calls
 * (`updateMonth`, `updateType`, cell clicks, `zoomOut`) write to the mutable flows, and the
 * combined flows pick up those writes. Clicks also log analytics events through the host activity
 * when one is attached.
 */
package com.velrobex.yunocalendar.revamp.ui.interactivescreens

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import com.velrobex.calendar2u.data.model.CalendarCellItem
import com.velrobex.calendar2u.utils.label
import com.velrobex.yunocalendar.revamp.navigation.Navigator
import com.velrobex.yunocalendar.revamp.ui.components.DetailMode
import com.velrobex.yunocalendar.revamp.ui.components.SheetMode
import com.velrobex.yunocalendar.revamp.ui.main.MainNavigator
import com.velrobex.yunolibrary.analytics.logEvent
import app.calendar.data.RepositoryCallbacks as DataManager
import app.calendar.data.CalendarRepository as DataManagerImpl
import app.calendar.data.DataResult
import com.velrobex.yunolibrary.ui.base.BaseComposeActivity
import com.velrobex.yunolibrary.ui.base.BaseViewModel
import com.velrobex.yunolibrary.utils.WhileUiSubscribed
import java.util.Calendar
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

/**
 * The opt-in is needed for `flatMapLatest`.
 */
@OptIn(ExperimentalCoroutinesApi::class)
class Interactive2ViewModel constructor(
    savedStateHandle: SavedStateHandle,
    val navControllerNavigator: Navigator,
    dataManager: DataManager,
) : BaseViewModel(dataManager) {

    val minYear: Int
    val maxYear: Int

    init {
        // The first two entries of `yearRange` give the bounds; a range with fewer than two
        // entries throws here.
        val yearsArray = (dataManager as DataManagerImpl).yearRange.toIntArray()
        minYear = yearsArray[0]
        maxYear = yearsArray[1]

        viewModelScope.launch {
            (dataManager as DataManagerImpl).preferencesFlow().collect {
                // StateFlow drops equal values, so only the first preferences emission changes
                // this flag and triggers a header reload.
                _showHeader.value = true
            }
        }
    }

    /**
     * Starts `DISABLED`; cell clicks on dated cells and `zoomOut` set it back to `DISABLED`.
     */
    private val _holidayType: MutableStateFlow<DisabledState> =
        MutableStateFlow(DisabledState.DISABLED)
    val holidayType: StateFlow<DisabledState> = _holidayType.asStateFlow()

    private val _year: MutableStateFlow<Int> = MutableStateFlow(
        savedStateHandle.get<String>("year")?.toIntOrNull()
            ?: Calendar.getInstance().get(Calendar.YEAR)
    )
    val year: StateFlow<Int> = _year.asStateFlow()

    /**
     * Calendar.MONTH counts from 0, so January gives 0 + 1 = 1; this flow holds 1-based months.
     */
    private val _month: MutableStateFlow<Int> = MutableStateFlow(
        savedStateHandle.get<String>("data")?.toIntOrNull()
            ?: (Calendar.getInstance().get(Calendar.MONTH) + 1)
    )
    val month: StateFlow<Int> = _month.asStateFlow()

    // 1: a single month, 2: "long-weekend", 3: "long-weekend-2"
    private val _selection: MutableStateFlow<Int?> = MutableStateFlow(
        savedStateHandle.get<String>("data")?.let { data ->

            when {
                // A missing argument, or text other than these, leaves the selection null.
                data.toIntOrNull() != null -> 1
                data == "long-weekend" -> 2
                data == "long-weekend-2" -> 3
                else -> null
            }
        }
    )

    val selectionFlow: StateFlow<Int?> = _selection.asStateFlow()

    private val _showHeader = MutableStateFlow(false)

    /**
     * Each flag value reloads the calendar for the year read at that moment, with the flag as
     * `forceRefresh`; a later year change alone does not reload the header.
     */
    val headerItems = _showHeader
        .flatMapLatest {
            yearCalendarFlow(year.value, it)
        }
        .stateIn(viewModelScope, WhileUiSubscribed, emptyList())

    private val zoomState: MutableStateFlow<Int> = MutableStateFlow(0)

    val zoomStateFlow: StateFlow<Int> = zoomState.asStateFlow()

    /**
     * Re-emits a triple whenever year, preferences or holiday type changes, starting from
     * `CalendarItemsState.Loading`.
     */
    val calendarItems = combine(
        year,
        (dataManager as DataManagerImpl).preferencesFlow(),
        holidayType
    ) { selectedYear, preferences, type -> Triple(selectedYear, preferences, type) }
        .stateIn(viewModelScope, WhileUiSubscribed, CalendarItemsState.Loading)

    /**
     * `flatMapLatest` cancels the previous load when year or preferences change, and loads the new
     * year without forcing a refresh.
     */
    val summary = combine(
        year,
        (dataManager as DataManagerImpl).preferencesFlow()
    ) { selectedYear, preferences -> Pair(selectedYear, preferences) }
        .flatMapLatest { (selectedYear, _) ->
            yearCalendarFlow(selectedYear, false)
        }
        .stateIn(viewModelScope, WhileUiSubscribed, SummaryState.Loading)

    /**
     * Starts true; later set to each call's `animate` value, and an equal value set again does not
     * re-emit.
     */
    private val loadingFlag = MutableStateFlow(true)

    val showDetail = combine(
        loadingFlag.asStateFlow(),
        selectionFlow
    ) { loading, selection -> Pair(loading, selection) }
        .flatMapLatest {
            // The year and month flows themselves are passed in, so the detail flow follows later
            // year and month changes without this block running again.
            loadMonthDetail(year, month)
        }
        .stateIn(viewModelScope, WhileUiSubscribed, DetailState.Loading)

    private var loadJob: Job? = null

    // Preselects the cell given by "dayOfMonth" when a single month is shown.
    private val _selectedCell: MutableStateFlow<CellState> = MutableStateFlow(
        savedStateHandle.get<String>("dayOfMonth")?.toIntOrNull()?.let { dayOfMonth ->
            selectionFlow.value?.let { selection ->
                if (selection == 1) {
                    val monthText = if (month.value < 10) "0${month.value}" else month.value.toString()
                    val dayText = if (dayOfMonth < 10) "0$dayOfMonth" else dayOfMonth.toString()
                    // Zero-padding gives a fixed-width key: month 3 and day 7 become "03" and "07"
                    // after the four-digit year. A missing or non-numeric day, or a null
                    // selection, falls through to `CellState(null)`.
                    CellState("${year.value}$monthText$dayText")
                } else {
                    CellState(null)
                }
            }
        } ?: CellState(null)
    )
    val selectedCellState: StateFlow<CellState> = _selectedCell.asStateFlow()

    private val _actionState: MutableStateFlow<ActionState> = MutableStateFlow(ActionState.Idle)
    val actionState = _actionState.asStateFlow()

    private suspend fun loadMonthDetail(
        yearFlow: StateFlow<Int>,
        monthFlow: StateFlow<Int>
    ): Flow<Any?> {
        val impl = dataManager as DataManagerImpl
        val monthHolidays = combine(
            yearFlow,
            monthFlow,
            impl.holidaySettingsFlow(),
            impl.preferencesFlow()
        ) { selectedYear, selectedMonth, settings, preferences ->
            listOf(selectedYear, selectedMonth, settings, preferences)
        }.flatMapLatest {
            // Reloads on any change of year, month, holiday settings or preferences, but always
            // for the current year and without forced refresh; an Exception becomes an emitted
            // `DataResult.error`, and other throwables propagate.
            impl.loadYearCalendar(yearFlow.value, "", false)
        }.catch { if (it is Exception) emit(DataResult.error(it)) else throw it }

        // Only a year or month change triggers this load, which forces a refresh; the month value
        // itself is not passed on.
        val monthDetails = combine(yearFlow, monthFlow) { selectedYear, selectedMonth ->
            Pair(selectedYear, selectedMonth)
        }.flatMapLatest { (selectedYear, _) ->
            impl.loadYearCalendar(selectedYear, "", true)
        }.catch { if (it is Exception) emit(DataResult.error(it)) else throw it }

        // `combine` waits until all four sources have emitted before it produces the first list.
        return combine(
            monthHolidays,
            monthDetails,
            headerItems,
            holidayType
        ) { holidays, details, header, type ->
            listOf(holidays, details, header, type)
        }
    }

    /**
     * Only exceptions thrown by the call itself are caught; errors raised later, while the
     * returned flow is collected, pass through.
     */
    private suspend fun yearCalendarFlow(year: Int, forceRefresh: Boolean): Flow<Any?> =
        try {
            (dataManager as DataManagerImpl).loadYearCalendar(year, "", forceRefresh)
        } catch (e: Exception) {
            flowOf(DataResult.error(e))
        }

    fun updateMonth(year: Int, month: Int, animate: Boolean) {
        // Re-requesting the month already shown in single-month mode does nothing, so no reload or
        // animation restarts.
        if ((this.year.value == year && this.month.value == month) &&
            selectionFlow.value == 1
        ) {
            return
        }

        viewModelScope.launch {
            loadJob?.cancel()
        }

        // Setting the selection to 1 and updating `loadingFlag` makes `showDetail` rebuild its
        // detail flow.
        loadJob = viewModelScope.launch {
            _year.value = year
            _month.value = month
            _selection.value = 1
            loadingFlag.value = animate
        }
    }


    fun updateType(year: Int, fromStart: Boolean, animate: Boolean) {
        // Skips the call when the year and the requested long-weekend mode are already active:
        // `fromStart` true maps to 3, false to 2.
        if (this.year.value == year &&
            ((fromStart && selectionFlow.value == 3) || (!fromStart && selectionFlow.value == 2))
        ) {
            return
        }

        viewModelScope.launch {
            loadJob?.cancel()
        }

        loadJob = viewModelScope.launch {
            _year.value = year
            _selection.value = if (fromStart) 3 else 2
            loadingFlag.value = animate
        }
    }

    fun onCalendarCellClick(calendarCellItem: CalendarCellItem) {
        // Type 0 is a weekday label and type 6 an empty cell, both of which clear the selection;
        // types 1 to 5 select the cell by its label; any other type is ignored.
        when (calendarCellItem.cell.type) {
            0 -> {
                (activity as MainNavigator?)?.let {
                    (it as BaseComposeActivity).logEvent("Interactive Screen", "onCalendarCellClick VIEW_TYPE_WEEKDAY_LABEL")
                }
                _selectedCell.update {
                    CellState(null)
                }
            }

            1, 2, 3, 4, 5 -> {
                _holidayType.update {
                    DisabledState.DISABLED
                }
                // The same label is used both in the logged event and as the selected cell's key.
                val label = calendarCellItem.label()
                (activity as MainNavigator?)?.let {
                    (it as BaseComposeActivity).logEvent("Interactive Screen", "onCalendarCellClick $label")
                }
                _selectedCell.update {
                    CellState(label)
                }
            }

            6 -> {
                (activity as MainNavigator?)?.let {
                    (it as BaseComposeActivity).logEvent("Interactive Screen", "onCalendarCellClick VIEW_TYPE_EMPTY")
                }
                _selectedCell.update {
                    CellState(null)
                }
            }
        }
    }

    fun clearSelectedCell() {
        _selectedCell.update {
            CellState(null)
        }
    }

    fun expandSelectedCell() {
        _selectedCell.update {
            // The copy keeps the selected label and detail mode and changes only the sheet mode.
            selectedCellState.value.copy(sheetMode = SheetMode.EXPANDED)
        }
    }

    fun collapseSelectedCell() {
        _selectedCell.update {
            // Only the detail mode changes; the label and sheet mode are kept.
            selectedCellState.value.copy(detailMode = DetailMode.COLLAPSED)
        }
    }

    fun zoomOut() {
        (activity as MainNavigator?)?.let {
            (it as BaseComposeActivity).logEvent("Interactive Screen", "zoomOut")
        }
        // Resets the holiday type, which re-emits `calendarItems` and the detail flow only if the
        // value was not already `DISABLED`.
        _holidayType.update {
            DisabledState.DISABLED
        }
    }

}
