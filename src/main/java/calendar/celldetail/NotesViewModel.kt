package calendar.celldetail

import android.view.inputmethod.InputMethodManager
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import app.account.sync.BaseViewModel
import app.calendar.data.CalendarRepository
import app.calendar.data.RepositoryCallbacks
import app.navigation.AppNavigator
import calendar.loading.LoadingScreenState as NoteDialogStatus
import combiners.SearchStateCombiner
import com.velrobex.yunocalendar.revamp.data.model.CalendarNotes2
import com.velrobex.yunocalendar.revamp.ui.main.Main2Activity
import com.velrobex.yunolibrary.ui.base.BaseComposeActivity
import dateutil.toDateKey
import dateutil.today
import java.util.Calendar
import java.util.HashMap
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.mapLatest
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.flow.transformLatest
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.update
import kotlinx.datetime.LocalDate
import pages.DefaultNotesPage
import transforms.DataTransform

/**
 * Notes screen ViewModel — handles filtering, search, delete, save.
 */
@OptIn(ExperimentalCoroutinesApi::class)
class NotesViewModel(
    savedStateHandle: SavedStateHandle,
    val navControllerNavigator: AppNavigator,
    dataManager: RepositoryCallbacks,
) : BaseViewModel(dataManager = dataManager) {

    /**
     * Filled by LoadNotesJob. notesFlow and yearNotesState read it through allNotes.
     */
    val allNotesFlow = MutableStateFlow<List<Any?>>(emptyList())
    val allNotes = allNotesFlow.asStateFlow()

    val yearListFlow = MutableStateFlow<List<Any?>>(emptyList())
    val yearList = yearListFlow.asStateFlow()

    /**
     * Keyed by year. setYear casts each entry to MutableStateFlow<Boolean>, so only such flows may
     * be stored here.
     */
    val tabFlows = HashMap<Int, Any>()

    /**
     * Kotlin runs initializers in declaration order, so this block runs before the properties
     * declared below it are set.
     */
    init {
        viewModelScope.launch(block = LoadNotesJob(this, dataManager))
        viewModelScope.launch(block = LoadYearsJob(this))
    }

    /**
     * Read from the "year" saved-state argument. A missing or non-numeric value falls back to the
     * current calendar year.
     */
    val yearState = MutableStateFlow(
        savedStateHandle.get<String>("year")?.toIntOrNull() ?: Calendar.getInstance().get(Calendar.YEAR)
    )
    val year = yearState.asStateFlow()

    /**
     * When no "date" argument is saved, the value is built from the current time with the pattern
     * yyyyMMdd.
     */
    val selectedDate = MutableStateFlow(
        savedStateHandle.get<String>("date")
            ?: android.support.v4.media.session.a_2.O(Calendar.getInstance(), "yyyyMMdd")
    )
    val selectedDateState = selectedDate.asStateFlow()

    val searchQueryFlow = MutableStateFlow("")
    val searchQuery = searchQueryFlow.asStateFlow()

    val searchActiveFlow = MutableStateFlow(false)
    val searchActive = searchActiveFlow.asStateFlow()

    /**
     * WhileSubscribed(5000) keeps the upstream running for 5 s after the last collector leaves, so
     * short gaps don't restart it. The flow starts as an empty list.
     */
    val notesFlow = allNotes
        .transformLatest(NotesFlowTransform(this, dataManager, 0))
        .stateIn(viewModelScope, SharingStarted.WhileSubscribed(5000L), emptyList())

    val contentState: StateFlow<Any?>

    init {
        val repository = dataManager as CalendarRepository
        // Content is recomputed when the local store, the settings or DataTransform emit.
        // NotesContentLoading is held until the first mapped value.
        contentState = combine(
            repository.observeNotesByDate("%"),
            repository.settingsFlow(),
            DataTransform(dataManager, 5),
        )
            .transformLatest(NotesFlowTransform(this, dataManager, 1))
            .mapLatest(NotesContentMapper(dataManager))
            .stateIn(viewModelScope, SharingStarted.WhileSubscribed(5000L), NotesContentLoading)
    }

    // Filter selections
    var selectedYear: Int =
        savedStateHandle.get<String>("year")?.toIntOrNull() ?: Calendar.getInstance().get(Calendar.YEAR)

    val searchState = combine(searchQuery, searchActive, SearchStateCombiner(3, 3))
        .stateIn(viewModelScope, SharingStarted.WhileSubscribed(5000L), SearchLoading)

    val yearNotesState = combine(allNotes, year, searchActive, YearNotesCombiner(dataManager))
        .stateIn(viewModelScope, SharingStarted.WhileSubscribed(5000L), ScrollableTabRowLoading.instance)

    val selectionFlow = MutableStateFlow<Any?>(null)
    val selection = selectionFlow.asStateFlow()

    /**
     * The dialog starts hidden on today's date, with empty text and 0.
     */
    @JvmField
    val dialogFlow = MutableStateFlow(HolidayUiState(NoteDialogStatus.HIDDEN, LocalDate.today(), "", 0))
    @JvmField
    val dialogState = ei.ReadonlyStateFlow(dialogFlow)

    /**
     * With the default capacity, each send suspends until a collector of focusEvents receives it.
     * Each event reaches only one collector.
     */
    val focusChannel = Channel<Unit>()
    val focusEvents = focusChannel.receiveAsFlow()

    val progressFlow = MutableStateFlow(value = false)
    val progress = progressFlow.asStateFlow()

    val pageFlow = MutableStateFlow<Any>(DefaultNotesPage)
    val page = pageFlow.asStateFlow()

    /**
     * activity may be null here, and then no screen name is set.
     */
    override fun onCleared() {
        super.onCleared()
        (activityHolder as Main2Activity?)?.screenName = "Notes Screen"
    }

    /** Marks the tab of [year] and selects that year. */
    fun setYear(year: Int) {
        // Only years with a registered tab flow get their flag set. Other years only change
        // yearState.
        val fl = tabFlows[year]
        if (fl != null) {
            val mutable = fl as MutableStateFlow<Boolean>
            var prev = mutable.value
            // The loop retries until compareAndSet succeeds. The new value doesn't depend on the
            // old one, so the result is the same as a plain assignment.
            do {
                if (mutable.compareAndSet(prev, true)) break
                prev = mutable.value
            } while (true)
        }
        var prev = yearState.value
        do {
            if (yearState.compareAndSet(prev, year)) break
            prev = yearState.value
        } while (true)
    }

    /**
     * Deletes a sub-note of [notes] in the background, unless its date key is blank.
     */
    fun deleteSubNote(notes: CalendarNotes2, originalText: String?, index: Int?) {
        app.calendar.logging.Logger2.a("deleteSubNote calendarNotes2: ${notes.notes}  subNote: $originalText  index: $index")
        val dateKey = notes.dateKey
        // A blank date key returns before any progress dialog is shown or job is launched.
        if (dateKey.isBlank()) return

        // Show progress
        (activityHolder as BaseComposeActivity?)?.showProgressDialog()

        // Runs on viewModelScope, so it is cancelled if the ViewModel is cleared.
        viewModelScope.launch(block = DeleteSubNoteJob(notes, originalText, index, this))
    }

    /**
     * Resets the progress flag.
     */
    fun dismissProgress() {
        var prev = progressFlow.value
        do {
            if (progressFlow.compareAndSet(prev, false)) break
            prev = progressFlow.value
        } while (true)
    }

    /**
     * Hides the keyboard, marks the note dialog as loading, syncs the selected
     * date with the dialog's date and saves the note in the background.
     */
    fun saveNote(note: String) {
        // The keyboard is only hidden when an activity and a focused view both exist.
        val composeActivity = activityHolder as BaseComposeActivity?
        composeActivity?.currentFocus?.let { focus ->
            (composeActivity.getSystemService(
                "input_method"
            ) as InputMethodManager).hideSoftInputFromWindow(focus.windowToken, 0)
        }

        var prev = dialogFlow.value
        do {
            // Only the status changes. The other dialog fields are copied from the latest value.
            if (dialogFlow.compareAndSet(
                    prev,
                    prev.copy(status = NoteDialogStatus.LOADING)
                )
            ) break
            prev = dialogFlow.value
        } while (true)

        var prevDate = selectedDate.value
        do {
            // This runs before SaveDialogNoteJob is launched, so the selected date already matches the
            // dialog's date when the job starts.
            if (selectedDate.compareAndSet(prevDate, dialogState.value.date.toDateKey())) break
            prevDate = selectedDate.value
        } while (true)

        viewModelScope.launch(block = SaveDialogNoteJob(note, this))
    }

    /** The years that have notes, in order: the notes screen's year tabs. */
    private fun noteYears(): List<Int> =
        allNotes.value.map { (it as CalendarNotes2).dateKey.substring(0, 4).toInt() }.distinct().sorted()

    /**
     * The notes screen's content: for each year with notes (a page) its notes by month, and in
     * search mode with a query the notes whose text holds it, by month.
     */
    val notesScreenState: StateFlow<ListOwnerHolder> = combine(allNotes, year, searchQuery, searchActive) { all, selected, query, searching ->
        val notes = all.map { it as CalendarNotes2 }.sorted()
        val locale = java.util.Locale.getDefault()
        val monthFormat = java.text.SimpleDateFormat("LLLL yyyy", locale)
        val byMonth = { list: List<CalendarNotes2> ->
            list.groupByTo(java.util.LinkedHashMap()) { monthFormat.format(it.calendar.time) }
        }
        val years = noteYears()
        val pages = ArrayList(years.map { pageYear -> byMonth(notes.filter { it.dateKey.startsWith(pageYear.toString()) }) })
        val found = if (searching && query.isNotBlank()) notes.filter { it.notes.contains(query, ignoreCase = true) } else emptyList()
        NotesScreenSuccess(
            NotesScreenUiData(
                locale, locale.language, pages, ArrayList(years.map { 0 }), years.indexOf(selected),
                byMonth(found), query, searching, false, 0L, null, 0,
            ),
        ) as ListOwnerHolder
    }.stateIn(viewModelScope, SharingStarted.WhileSubscribed(5000L), NotesScreenLoading.instance)

    /** The year tab at [index] was chosen: its notes are shown. */
    fun onYearClick(index: Int) {
        noteYears().getOrNull(index)?.let { setYear(it) }
    }

    /** The pages were scrolled to the year at [page]. */
    fun onPageScrolledTo(page: Int) = onYearClick(page)

    /** The search text changed: the notes holding [query] are shown. */
    fun onSearchQueryChange(query: String) {
        searchQueryFlow.value = query
        searchActiveFlow.value = true
    }

    /** The search was closed: the year's notes are shown again. */
    fun onSearchClose() {
        searchActiveFlow.value = false
        searchQueryFlow.value = ""
    }

    /** A day's notes were tapped: that day's details open. */
    fun onNoteClick(notes: CalendarNotes2, index: Int) {
        val day = notes.calendar
        navControllerNavigator.navigateToCalendarCell(day.get(Calendar.YEAR), day.get(Calendar.MONTH) + 1, day.get(Calendar.DAY_OF_MONTH))
    }

    /** The reminder of a day's notes was switched on or off: the day's notes are stored with it. */
    fun onReminderToggled(notes: CalendarNotes2, enabled: Boolean) {
        viewModelScope.launch {
            (repository as CalendarRepository).saveCalendarNotes(notes.calendar, notes.notes, enabled)
        }
    }

    /** The state of saving or reordering a day's notes: the reorder dialog shows while it holds a day's notes. */
    @JvmField
    val screenState = MutableStateFlow<calendar.reorder.ScreenState>(calendar.reorder.ScreenStateDefaults.Default)

    /** [screenState], as the note actions update it. */
    val _screenState: MutableStateFlow<calendar.reorder.ScreenState>
        get() = screenState

    /** The sub-note open in the note dialog: the day's notes, the sub-note's text and its index; null while a new note is written. */
    val _dayFlow = MutableStateFlow<Triple<CalendarNotes2, String, Int>?>(null)

    /** The note dialog, as the note actions set it. */
    val _holidayFlow: MutableStateFlow<HolidayUiState>
        get() = dialogFlow

    /** The note dialog, as the note actions read it. */
    val holidayFlow: StateFlow<HolidayUiState>
        get() = dialogState

    /** The attached screen, as the note actions read it. */
    val activity: Any?
        get() = activityHolder

    /** Selects the day of the sub-note open in the dialog, so its notes stay the ones shown. */
    fun updateDialogMonthData() {
        val (notes, _, _) = _dayFlow.value ?: return
        selectedDate.value = notes.dateKey
    }

    /**
     * The note dialog's save: the sub-note open in it gets [text] (a blank text removes it), or,
     * with none open, [text] is added to the dialog's day.
     */
    fun onSaveNoteClick(text: String) {
        val (notes, _, index) = _dayFlow.value ?: return saveNote(text)
        _dayFlow.value = null
        dialogFlow.update { it.copy(status = NoteDialogStatus.LOADING) }
        viewModelScope.launch(block = EditSubNoteJob(notes, index, text, text, this))
    }

    /** The note dialog was closed without saving. */
    fun onDismissNoteDialog() {
        _dayFlow.value = null
        dialogFlow.update { it.copy(status = NoteDialogStatus.HIDDEN) }
    }

    /** Whether the notes screen's shown flag is set (the merged actions set and clear it). */
    @JvmField
    val isVisibleState = MutableStateFlow(false)

    /** The note dialog ([dialogState]), as the merged actions read it. */
    @JvmField
    val stateHolder = ei.ReadonlyStateFlow(dialogState)

    /** The selected year ([year]), as the merged actions read it. */
    @JvmField
    val yearValue = ei.ReadonlyStateFlow(year)

    /** All notes ([allNotes]), as the merged actions read them: none, no date to pick. */
    @JvmField
    val notesState = ei.ReadonlyStateFlow(allNotes)

    /** The years with notes ([yearList]), as the go-to-date picker bounds its dates by them. */
    @Suppress("UNCHECKED_CAST")
    val yearRange: StateFlow<List<Int>>
        get() = yearList as StateFlow<List<Int>>

    /** The day's notes whose options are open (the notes, "" and their index), as the options' actions read them ([selection]). */
    @JvmField
    val selectedNoteState = ei.ReadonlyStateFlow(selection)

    /** A day's notes' options were asked for: the options sheet opens on them. */
    fun onNoteOptionsClick(notes: CalendarNotes2, index: Int) {
        selectionFlow.value = Triple(notes, "", index)
        isVisibleState.value = true
    }

    /** The screen the notes screen attached, attached again each time the screen resumes. */
    var screen: Any? = null

    /** The notes screen resumed: its screen is attached again (its pause detached it). */
    fun onScreenResumed() {
        attach(screen)
    }
}
