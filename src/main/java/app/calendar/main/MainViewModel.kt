/*
 * Holds the main calendar screen's state as StateFlows built from the repository and derived with
 * transformLatest, combine and stateIn in viewModelScope. The selected date feeds the calendar
 * items, and the items join the loading flag to form combinedState. The month loader mixes
 * repository updates with uiState and the interaction state. Cell clicks reset the interaction
 * state, log analytics and ask the hosting activity to show the date.
 */
package app.calendar.main

import analytics.Analytics
import androidx.lifecycle.viewModelScope
import app.account.sync.BaseViewModel
import app.ads.flow.HolidayCoroutine
import app.calendar.data.CalendarMonthLoadCoroutine
import app.calendar.data.CalendarRepository
import app.calendar.data.DataResult
import app.calendar.data.MonthCellsLoader
import app.calendar.data.MonthlyCellLoader
import app.calendar.data.RepositoryCallbacks
import app.calendar.ui2.ActivityHolder
import app.referral.ReferralCombinedFlow
import app.ui.screens.AccountLoader
import calendar.ui.dialogs.CalendarCellSource
import calendar.ui.dialogs.EmptyState
import calendar.ui.dialogs.EnabledStateDefaults
import calendar.ui.dialogs.RefreshFlowLambda
import calendar.ui.dialogs.WeekTransform
import com.velrobex.calendar2u.data.model.CalendarCellItem
import com.velrobex.yunocalendar.revamp.ui.main.Main2Activity
import com.velrobex.yunolibrary.ui.base.BaseComposeActivity
import kotlinx.coroutines.flow.transformLatest
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.mapLatest
import kotlinx.coroutines.flow.combine
import interactive.CombinedFlow
import interactive.WeekdayIndicesInitializer
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.stateIn
import providers.MainValueProvider

internal class MainViewModel(
    dataManager: RepositoryCallbacks
) : BaseViewModel(dataManager) {

    /**
     * Null until a date is selected; CombinedFlow below derives the calendar items from it.
     */
    private val _selectedDate: MutableStateFlow<Triple<Int, Int, Int>?> =
        MutableStateFlow(null)
    val selectedDate: StateFlow<Triple<Int, Int, Int>?> =
        _selectedDate.asStateFlow()

    private val _isLoading: MutableStateFlow<Boolean> =
        MutableStateFlow(false)
    val isLoading: StateFlow<Boolean> =
        _isLoading.asStateFlow()

    /**
     * Each new value restarts the RefreshFlowLambda transform that produces uiState.
     */
    private val refreshTrigger: MutableStateFlow<Boolean> =
        MutableStateFlow(false)
    val calendarLazy =
        lazy(
            MainValueProvider(
                13,
                this,
                dataManager,
            ),
        )
    /**
     * transformLatest cancels the running transform when refreshTrigger changes; the shared flow
     * stays active 5000 ms after the last subscriber leaves and starts as an empty list.
     */
    val uiState =
        refreshTrigger.transformLatest(
            RefreshFlowLambda(
                null,
                this,
                dataManager,
                2,
            ),
        ).stateIn(
            viewModelScope,
            SharingStarted.WhileSubscribed(5000L),
            emptyList(),
        )

    private val _viewAction: MutableStateFlow<EnabledStateDefaults> =
        MutableStateFlow(EnabledStateDefaults)
    val actions: StateFlow<EnabledStateDefaults> =
        _viewAction.asStateFlow()

    private val _scrollPosition: MutableStateFlow<Int> =
        MutableStateFlow(0)
    val scrollPositionFlow: StateFlow<Int> =
        _scrollPosition.asStateFlow()

    /**
     * Starts DISABLED; onCalendarCellClick resets it to DISABLED for date cells, and viewAction
     * below exposes it for writing.
     */
    private val _interactionState: MutableStateFlow<CalendarCellSource> =
        MutableStateFlow(CalendarCellSource.DISABLED)
    val interactionStateFlow: StateFlow<CalendarCellSource> =
        _interactionState.asStateFlow()

    /**
     * Stays null until CombinedFlow first emits for the current selected date.
     */
    private val _calendarItems: StateFlow<List<CalendarCellItem>?> =
        CombinedFlow(
            1,
            selectedDate,
            this,
        ).stateIn(
            viewModelScope,
            SharingStarted.WhileSubscribed(5000L),
            null,
        )

    /**
     * Joins the loading flag with the calendar items, then runs HolidayCoroutine on the latest
     * pair; subscribers see EmptyState until the first result.
     */
    val combinedState =
        (
            ReferralCombinedFlow(
                isLoading,
                _calendarItems,
                WeekTransform(
                    3,
                    1,
                    null,
                ),
                1,
            )).transformLatest(
            HolidayCoroutine(
                null,
                this,
                3,
            ),
        ).stateIn(
            viewModelScope,
            SharingStarted.WhileSubscribed(5000L),
            EmptyState,
        )
    /**
     * Built once on first access from the repository, then reused for the life of the view model.
     */
    val weekdayIndices: IntArray by lazy(
        WeekdayIndicesInitializer(
            dataManager,
            1,
        ),
    )

    /**
     * Each repository update restarts the month load for the given year and month, and
     * MonthCellsLoader maps the latest result. combine waits until all four sources have emitted
     * once, then calls MonthlyCellLoader again whenever any of them emits.
     */
    suspend fun loadMonthCells(year: Int, month: Int): Flow<CalendarUiState> {
        val repository = dataManager as CalendarRepository

        val itemsFlow =
            repository.updatesFlow().transformLatest(
                CalendarMonthLoadCoroutine(year, month, repository, null)
            ).mapLatest(
            MonthCellsLoader(repository, null)
        )

        return combine(
            itemsFlow,
            repository.loadMonthFlow(year, month),
            uiState,
            interactionStateFlow,
            MonthlyCellLoader(this, null, 2)
        )
    }

    // Falls back to a single failure result when the request throws
    suspend fun fetchMonthData(month: Int, refresh: Boolean) =
        try {
            (dataManager as CalendarRepository).requestData(month, "", refresh)
        } catch (e: Exception) {
            // Only exceptions thrown while requestData builds its flow land here; they are wrapped
            // as a one-item flow so callers always get a Flow back.
            flowOf(DataResult.failure(e))
        }

    /**
     * Cell types 1 to 5 reset the interaction state, log the cell and open its date. Type 6 and
     * type 0 only log an event, and any other type is ignored.
     */
    fun onCalendarCellClick(calendarCellItem: CalendarCellItem) {
        val calCell = calendarCellItem.calCell
        when (calCell.type) {
            1, 2, 3, 4, 5 -> {
                // The compare-and-set loop rereads the state and retries until the swap succeeds,
                // so the state ends at DISABLED even if another writer changes it in between.
                do {
                    val localState = _interactionState.value
                } while (!_interactionState.compareAndSet(
                        localState,
                        CalendarCellSource.DISABLED,
                    )
                )
                // The description built here is appended to the logged event name.
                val log: String = AccountLoader.describeCell(calendarCellItem)
                (view as ActivityHolder?)?.let { holder ->
                    (holder as BaseComposeActivity).logAnalyticsEvent(
                        "onCalendarCellClick $log",
                        "Interactive Screen",
                    )
                }
                (view as ActivityHolder?)?.let { holder ->
                    val year = calCell.year
                    // Year, month and day go to showDate exactly as the cell stores them, with no
                    // offset; when view is null, nothing is logged or shown.
                    val month = calCell.month
                    val day = calCell.day
                    (holder as Main2Activity).showDate(year, month, day)
                }
            }

            // Type 6 is logged as VIEW_TYPE_EMPTY and causes no navigation.
            6 -> {
                (view as ActivityHolder?)?.let { holder ->
                    Analytics.logEvent(
                        holder as BaseComposeActivity,
                        "onCalendarCellClick VIEW_TYPE_EMPTY",
                        "Interactive Screen",
                    )
                }
            }

            // Type 0 is logged as VIEW_TYPE_WEEKDAY_LABEL and causes no navigation.
            0 -> {
                (view as ActivityHolder?)?.let { holder ->
                    Analytics.logEvent(
                        holder as BaseComposeActivity,
                        "onCalendarCellClick VIEW_TYPE_WEEKDAY_LABEL",
                        "Interactive Screen",
                    )
                }
            }
        }
    }

    /** The first and last years the calendar data covers (the calendar kept by [calendarLazy]). */
    fun getYearRange(): IntArray = calendarLazy.value as IntArray

    /** The loading flag ([isLoading]), as the interactive screen's actions set it. */
    @JvmField
    val isRefreshing: MutableStateFlow<Boolean> = _isLoading

    /** The cells' zoom level ([interactionStateFlow]), as the interactive screen's actions set it. */
    @JvmField
    val viewAction: MutableStateFlow<CalendarCellSource> = _interactionState

    /** The month view's pending action ([actions]), as the interactive screen's actions clear it. */
    @JvmField
    val dialogState: MutableStateFlow<EnabledStateDefaults> = _viewAction

    /** The scroll position ([scrollPositionFlow]), as the interactive screen's actions reset it. */
    @JvmField
    val scrollPosition: MutableStateFlow<Int> = _scrollPosition
}
