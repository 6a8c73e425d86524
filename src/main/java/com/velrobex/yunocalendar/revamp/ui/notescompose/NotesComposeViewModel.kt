/*
 * Holds a notes screen's state as StateFlows: the note list, the selected year and yyyyMMdd date
 * seeded from the saved-state handle, the filter query, the show-only flag, dialogs and a one-shot
 * event channel. Derived views of that state are built with combine and flatMapLatest and shared
 * through stateIn in viewModelScope; each starts from a loading or empty value. User actions such
 * as picking a date, saving a note or exporting run as coroutines in viewModelScope. Where they
 * do, they first show the activity's loading indicator through the view cast to
 * BaseComposeActivity. groupNotesByMonth turns a date-sorted note list into month-keyed groups for
 * display.
 */
package com.velrobex.yunocalendar.revamp.ui.notescompose

import android.content.Context
import android.text.TextUtils
import android.view.inputmethod.InputMethodManager
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import base.BaseViewModel
import com.velrobex.yunocalendar.revamp.data.model.CalendarNotes2
import com.velrobex.yunolibrary.ui.base.BaseComposeActivity
import common.DefaultSharingStarted
import app.calendar.data.CalendarRepository as AppDataManager
import app.calendar.data.RepositoryCallbacks as DataManager
import dateutil.formatDate
import java.time.LocalDate
import java.time.ZoneId
import java.time.format.DateTimeFormatter
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.emptyFlow
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch
import navigation.ComposeNavigator
import notesstate.AddEditDialogUiData
import notesstate.SelectedDayCountFlowLoading
import notesstate.SelectedDayCountLoading
import notesstate.YearsOrDatesLoading
import java.text.DateFormat
import java.text.SimpleDateFormat
import java.util.ArrayList
import java.util.Calendar
import java.util.HashMap
import java.util.LinkedHashMap
import java.util.Locale

@OptIn(ExperimentalCoroutinesApi::class)
class NotesComposeViewModel(
    savedStateHandle: SavedStateHandle,
    val navigator: ComposeNavigator,
    dataManager: DataManager,
) : BaseViewModel(dataManager) {

    private val notesMutable = MutableStateFlow<List<CalendarNotes2>>(emptyList())
    val notes = notesMutable.asStateFlow()

    private val selectedNotesMutable = MutableStateFlow<List<CalendarNotes2>>(emptyList())
    val selectedNotes = selectedNotesMutable.asStateFlow()

    /**
     * Per-year flags that selectYear sets to true; a year with no entry in this map is passed over
     * by the safe call.
     */
    private val editorStates = HashMap<Int, MutableStateFlow<Boolean>>()

    /**
     * Kotlin runs this block in declaration order, before the properties below are initialized.
     * viewModelScope dispatches on Main.immediate, so on the main thread these coroutines can
     * start at once; anything they reach before suspending may only read the fields declared
     * above.
     */
    init {
        viewModelScope.launch {
            loadNotes(dataManager)
        }

        viewModelScope.launch {
            loadYears()
        }
    }

    // Initialize year and date from savedStateHandle
    private val yearMutable = MutableStateFlow(
        savedStateHandle.get<String>("year")?.toIntOrNull() ?: Calendar.getInstance().get(Calendar.YEAR),
    )
    /**
     * The saved "year" argument is read as a string and parsed; a missing or non-numeric value
     * such as "abc" falls back to the current year from Calendar.
     */
    val year = yearMutable.asStateFlow()

    private val dateMutable = MutableStateFlow(
        savedStateHandle.get<String>("date") ?: formatDate(Calendar.getInstance(), "yyyyMMdd"),
    )
    /**
     * The saved "date" string is used as given, neither parsed nor checked; without it, today's
     * date is formatted as yyyyMMdd.
     */
    val date = dateMutable.asStateFlow()

    private val filterQueryMutable = MutableStateFlow("")
    val filterQuery = filterQueryMutable.asStateFlow()

    private val showOnlyMutable = MutableStateFlow(false)
    val showOnly = showOnlyMutable.asStateFlow()

    /**
     * flatMapLatest cancels the inner flow for the previous note list as soon as a new list
     * arrives, so only the newest list's filtering reaches the state, which starts as an empty
     * list.
     */
    val filteredNotes: StateFlow<List<Any>> =
        notes
            .flatMapLatest { notesList -> filteredNotesFlow(notesList, dataManager) }
            .stateIn(viewModelScope, DefaultSharingStarted, emptyList())

    /**
     * The cast requires dataManager to be a CalendarRepository, or construction throws
     * ClassCastException. Each new settings or notes emission is merged and swapped in by
     * flatMapLatest. Every resulting value passes through onYearsOrDatesLoaded before it becomes
     * the state, which starts at YearsOrDatesLoading.
     */
    val yearsOrDates: StateFlow<Any> =
        combine(
            (dataManager as AppDataManager).preferencesRepository.settingsFlow,
            dataManager.notesFlow(),
        ) { settings, allNotes ->
            mergeSettingsAndNotes(dataManager, settings, allNotes)
        }
            .flatMapLatest { merged -> yearsOrDatesFlow(merged, dataManager) }
            .onEach { onYearsOrDatesLoaded(dataManager, it) }
            .stateIn(viewModelScope, DefaultSharingStarted, YearsOrDatesLoading)

    var isInitialLoad: Boolean = true

    /**
     * Both inputs are StateFlows that emit their current value at once, so combine yields a first
     * count as soon as it is collected; any later change to the query or the flag recomputes it.
     */
    val selectedDayCount: StateFlow<Any> =
        combine(filterQuery, showOnly) { query, onlyShown ->
            selectedDayCountOf(query, onlyShown)
        }
            .stateIn(viewModelScope, DefaultSharingStarted, SelectedDayCountLoading)

    /**
     * The count is recomputed whenever the note list, the selected year or the show-only flag
     * changes, and starts at SelectedDayCountFlowLoading.
     */
    val selectedDayCountFlow: StateFlow<Any> =
        combine(notes, year, showOnly) { notesList, selectedYear, onlyShown ->
            selectedDayCountFlowOf(dataManager, notesList, selectedYear, onlyShown)
        }
            .stateIn(viewModelScope, DefaultSharingStarted, SelectedDayCountFlowLoading)

    private val dialogMutable = MutableStateFlow<Any?>(null)
    val dialog = dialogMutable.asStateFlow()

    /**
     * The add/edit dialog starts hidden, with today's date and an empty note; saveNote later reads
     * its date.
     */
    private val addEditDialogMutable = MutableStateFlow(
        AddEditDialogUiData(
            isShown = false,
            date = LocalDate.now(),
            note = "",
        ),
    )
    val addEditDialog = addEditDialogMutable.asStateFlow()

    /**
     * A rendezvous channel: send suspends until a collector takes the event, and receiveAsFlow
     * hands each event to only one collector, so an event is not replayed to a new collector.
     */
    private val eventChannel = Channel<String?>()
    val eventFlow = eventChannel.receiveAsFlow()

    private val yearPickerMutable = MutableStateFlow(false)
    val yearPicker = yearPickerMutable.asStateFlow()

    private suspend fun selectDate(date: Calendar) {
    }

    private suspend fun loadNotes(dataManager: DataManager) {
    }

    private suspend fun loadYears() {
    }

    private suspend fun exportNotes() {
    }

    private suspend fun persistNote(note: String) {
    }

    private fun filteredNotesFlow(
        notesList: List<CalendarNotes2>,
        dataManager: DataManager,
    ): Flow<List<Any>> = emptyFlow()

    private suspend fun mergeSettingsAndNotes(
        dataManager: DataManager,
        settings: Any?,
        allNotes: Any?,
    ): Any? = settings to allNotes

    private fun yearsOrDatesFlow(
        merged: Any?,
        dataManager: DataManager,
    ): Flow<Any> = emptyFlow()

    private suspend fun onYearsOrDatesLoaded(
        dataManager: DataManager,
        value: Any,
    ) {
    }

    private suspend fun selectedDayCountOf(
        query: String,
        onlyShown: Boolean,
    ): Any = query to onlyShown

    private suspend fun selectedDayCountFlowOf(
        dataManager: DataManager,
        notesList: List<CalendarNotes2>,
        selectedYear: Int,
        onlyShown: Boolean,
    ): Any = Triple(notesList, selectedYear, onlyShown)

    fun onDateSelected(date: Calendar) {
        (view as BaseComposeActivity?)?.showLoading()
        viewModelScope.launch {
            selectDate(date)
        }
    }

    fun onExportNotes() {
        // Export is started only when the current note list snapshot is non-empty; an empty list
        // launches nothing.
        if (notes.value.isNotEmpty()) {
            viewModelScope.launch {
                exportNotes()
            }
        }
    }

    fun resetAddEditDialog() {
        // Only isShown changes; the dialog keeps its date and note for the next time it opens.
        addEditDialogMutable.value = addEditDialogMutable.value.copy(isShown = false)
    }

    fun hideYearPicker() {
        yearPickerMutable.value = false
    }

    fun selectYear(year: Int) {
        // The flag is set before yearMutable changes, so collectors of year that look it up
        // already see true.
        editorStates[year]?.value = true
        yearMutable.value = year
    }

    /**
     * Expects notes sorted by date. A new group starts whenever the month or year differs from the
     * previous non-empty note. If a key comes back later, its notes are added to its existing list.
     * Without isSupportCalendar the key has no year, so the same month in two years shares one group.
     * Notes with empty text are dropped. Each kept note is copied with only the five fields passed
     * below.
     */
    fun groupNotesByMonth(
        isSupportCalendar: Boolean,
        notesMonthGrouped: List<CalendarNotes2>,
        localeCode: String,
    ): LinkedHashMap<String, ArrayList<CalendarNotes2>> {
        val notesGroupedMapToReturn = LinkedHashMap<String, ArrayList<CalendarNotes2>>()
        var key = ""
        // Calendar.MONTH ranges 0 to 11 and Calendar.YEAR is never -1, so the first note with text
        // always opens a group.
        var previousMonth = -1
        var previousYear = -1
        notesMonthGrouped.forEach { calendarNotes ->
            if (!TextUtils.isEmpty(calendarNotes.notes)) {
                val month = calendarNotes.calendar.get(Calendar.MONTH)
                val year = calendarNotes.calendar.get(Calendar.YEAR)
                if (month != previousMonth || year != previousYear) {
                    // Any locale code containing "zh" uses a numeric month followed by a fixed
                    // character; every other locale gets the full month name from the "MMMM"
                    // pattern.
                    val formatDate: DateFormat =
                        if (localeCode.contains("zh")) {
                            SimpleDateFormat("M月", Locale(localeCode))
                        } else {
                            SimpleDateFormat("MMMM", Locale(localeCode))
                        }
                    // For example, a note in March of year Y under locale "en" gets the key "Y
                    // March" (two spaces) with isSupportCalendar, and just "March" without it.
                    key =
                        if (isSupportCalendar) {
                            val context: Context = (dataManager as AppDataManager).context
                            "$year  ${formatDate.format(calendarNotes.calendar.time)}"
                        } else {
                            formatDate.format(calendarNotes.calendar.time)
                        }
                    notesGroupedMapToReturn.getOrPut(key) { ArrayList() }
                    previousMonth = month
                    previousYear = year
                }

                // The safe call always finds a list here, because the first kept note always sets
                // key and creates its list before any add.
                notesGroupedMapToReturn[key]?.add(
                    CalendarNotes2(
                        dateKey = calendarNotes.dateKey,
                        notes = calendarNotes.notes,
                        isReminderEnabled = calendarNotes.isReminderEnabled,
                        latestReminderPossible = calendarNotes.latestReminderPossible,
                        isReminderFunctionSupported = calendarNotes.isReminderFunctionSupported,
                    ),
                )
            }
        }
        return notesGroupedMapToReturn
    }

    fun saveNote(message: String) {
        (view as BaseComposeActivity?)?.let { activity ->
            activity.currentFocus?.let { view ->
                val inputMethodManager = activity.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
                // The soft keyboard is hidden from the focused view's window; with no focused
                // view, this step is skipped.
                inputMethodManager.hideSoftInputFromWindow(view.windowToken, 0)
            }
        }
        (view as BaseComposeActivity?)?.showLoading()
        // The dialog's LocalDate is formatted as yyyyMMdd to match date's format, and date is
        // updated before the persisting coroutine is launched.
        val date = addEditDialog.value.date.format(
            DateTimeFormatter.ofPattern("yyyyMMdd").withZone(ZoneId.systemDefault()),
        )
        dateMutable.value = date
        viewModelScope.launch {
            persistNote(message)
        }
    }
}
