package app.calendar.notes

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import app.account.sync.BaseViewModel
import app.calendar.data.RepositoryCallbacks
import app.calendar.util.toCalendar
import app.styles.ScreenStateDefaults
import com.velrobex.yunocalendar.revamp.data.model.CalendarNotes2
import com.velrobex.yunocalendar.revamp.data.model.getSubNotes
import interactive.DataManagerInitializer
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import ni.r_2
import java.util.Calendar

/**
 * ViewModel for Calendar Notes screen.
 * Manages state for displaying and editing calendar notes for a specific date.
 */
class CalendarNotesViewModel(
    savedStateHandle: SavedStateHandle,
    dataManager: RepositoryCallbacks
) : BaseViewModel(dataManager) {

    val notesState by lazy { DataManagerInitializer(dataManager, 2).invoke() }
    private val selectedDayFlow: MutableStateFlow<Int?>
    val notesFlow = MutableStateFlow(CalendarNotesAddStatus)
    val cellDateFlow = MutableStateFlow(DefaultCellDate)
    val cellDateState = cellDateFlow.asStateFlow()
    private val reminderFlow = MutableStateFlow(ScreenStateDefaults)
    val settingsFlow = MutableStateFlow(ErrorLogger)
    /**
     * Starts as InitialCalendarNotesUiState; WhileSubscribed(5000) keeps the upstream running for
     * 5 seconds after the last collector leaves, so a quick resubscribe does not restart it.
     */
    val uiState: StateFlow<CalendarNotesUiState>
    val dataList by lazy { DataManagerInitializer(dataManager, 3).invoke() }

    init {
        val yearFlow = MutableStateFlow(savedStateHandle.get<String?>("year")?.toIntOrNull() ?: Calendar.getInstance().get(Calendar.YEAR)).asStateFlow()
        // The saved "data" month and the fallback are both 1-based, so Calendar.MONTH (January =
        // 0) gets +1.
        val monthFlow = MutableStateFlow(savedStateHandle.get<String?>("data")?.toIntOrNull() ?: (Calendar.getInstance().get(Calendar.MONTH) + 1)).asStateFlow()
        // Stays null when no day was passed in; the year and month fall back to the current date
        // instead.
        val dayFlow = MutableStateFlow(savedStateHandle.get<String?>("dayOfMonth")?.toIntOrNull()).asStateFlow()
        selectedDayFlow = MutableStateFlow(null)

        // Combine the requested date with the selected day
        val dateState = combine(
            yearFlow,
            monthFlow,
            dayFlow,
            selectedDayFlow.asStateFlow(),
            PurchasedStateSaver(5, null)
        )
            .stateIn(viewModelScope, SharingStarted.WhileSubscribed(5000), null)

        // Initialize UI state with combined data from repositories
        uiState = combine(
            dateState,
            notesFlow.asStateFlow(),
            cellDateState,
            reminderFlow.asStateFlow(),
            settingsFlow.asStateFlow(),
            CalendarNotesUiStateCombiner(this, null)
        )
            .stateIn(viewModelScope, SharingStarted.WhileSubscribed(5000), InitialCalendarNotesUiState)
    }

    /**
     * Update notes entry at specified index.
     * Deletes the notes when they equal the given text and no index is given,
     * otherwise removes the sub note at the given index and saves the rest.
     *
     * @param notes Notes of the calendar day to update
     * @param index Index of sub note to remove
     * @param text Text compared with the current notes
     */
    suspend fun updateNotesEntry(notes: CalendarNotes2?, index: Int?, text: String) {
        val notesList = notes?.notes
        // Whole-notes delete only applies with no index; an index always goes down the
        // per-sub-note path.
        if (notes != null && notesList != null && notesList.contentEquals(text) && index == null) {
            // Notes match the text exactly, delete them
            dataManager.deleteCalendarNotes(notes.calendar)
            return
        }
        // Past this point notes must be non-null.
        val notesList2 = getSubNotes(notes!!).toMutableList()
        // An index at or beyond the size leaves the list unchanged, and the remaining notes are
        // re-saved as they are.
        if (index != null && index < notesList2.size) {
            notesList2.removeAt(index)
        }
        // Uses the same " | " separator that saveNotesIfChanged appends with. Removing the last
        // sub note saves an empty string; it does not delete.
        val updatedText = notesList2.joinToString(" | ")
        dataManager.saveCalendarNotes(notes.calendar, updatedText, notes.isReminderEnabled)
    }

    /**
     * Save notes if they have changed.
     * Appends new text to existing notes or creates new notes.
     *
     * @param date Calendar day to update
     * @param text New note text
     * @return true if notes were saved, false otherwise
     */
    suspend fun saveNotesIfChanged(date: r_2, text: String): Boolean {
        // Skip if text is blank
        if (text.isBlank()) return false
        // The notes are loaded on the IO dispatcher.
        val notes = withContext(Dispatchers.IO) {
            dataManager.loadCalendarNotes(date.toCalendar())
        }

        // Skip if notes are identical
        val notesList = notes.notes
        // Returns false without writing when the same non-blank text is already stored.
        if (notesList != null && !notesList.isBlank() && notes.notes == text) {
            return false
        }

        // Append to existing notes or create new
        val notes2 = notes.notes
        if (notes2 != null && !notes2.isBlank() && notes.notes != text) {
            var combinedNotes = notes.notes + " | " + text

            // Limit notes to 20000 characters
            if (combinedNotes.length > 20000) {
                // Truncation cuts the end, which is the new text. Example: 19990 existing + 3
                // separator + 20 new = 20013, so the last 13 characters of the new text are lost.
                combinedNotes = combinedNotes.substring(0, 20000)
            }
            dataManager.saveCalendarNotes(
                date.toCalendar(),
                combinedNotes,
                notes.isReminderEnabled
            )
            return true
        }

        // Create new notes with reminder settings
        val settings = dataManager.getReminderSettingsPreferences()
        // Only a date after the current moment can get a default reminder; past dates never do.
        val shouldTriggerReminder = settings.reminderNotesEnabledByDefault &&
            date.toCalendar().after(Calendar.getInstance())

        dataManager.saveCalendarNotes(
            date.toCalendar(),
            text,
            shouldTriggerReminder
        )
        return true
    }

    /** The edit dialog's state, as the note actions read it. */
    val stateHolder: StateFlow<CalendarNotesAddState>
        get() = cellDateState

    /** The edit dialog's state, as the note actions set it. */
    val _saveSubDataStatus: MutableStateFlow<CalendarNotesAddState>
        get() = cellDateFlow

    /** The state of saving or reordering the day's notes, as the note actions set it. */
    val _insertDataStatus: MutableStateFlow<calendar.reorder.ScreenState>
        get() = reminderFlow

    /** The state of saving the day's notes, as saveSubNote sets it. */
    val screenState: MutableStateFlow<calendar.reorder.ScreenState>
        get() = reminderFlow

    /** What is happening to a sub-note (added, waiting for its delete to be confirmed), as the note actions set it. */
    val _saveSubDataAction: MutableStateFlow<SubNoteAction>
        get() = settingsFlow

    /** The attached screen, as the note actions read it. */
    val activity: Any?
        get() = activityHolder

    /** Shows [error] on the attached screen. */
    fun showError(error: Throwable) = handleError(error)

    /** The years the calendar data covers, ascending (the date picker's range). */
    @Suppress("UNCHECKED_CAST")
    fun supportedYears(): List<Int> = dataList as List<Int>

    /** [saveNotesIfChanged] for a text that may be missing (nothing is saved then). */
    @JvmName("saveNotesIfChangedOrNull")
    suspend fun saveNotesIfChanged(date: r_2, text: String?): Boolean = saveNotesIfChanged(date, text.orEmpty())

    /** The date picked in the go-to-date picker: its day's details open. */
    fun onDateSelected(date: kotlinx.datetime.LocalDate) {
        (activity as? com.velrobex.yunocalendar.revamp.ui.main.Main2Activity)?.openDay(date.year, date.monthNumber, date.dayOfMonth)
    }

    /** The edit dialog was closed without saving. */
    fun onDismissEditDialog() {
        cellDateFlow.update { CellDateIdle }
    }

    /** The delete of a sub-note was confirmed: the sub-note asked for by the pending request is deleted. */
    fun onConfirmDeleteSubNote() {
        val request = settingsFlow.value as? DeleteSubNoteRequest ?: return
        viewModelScope.launch { DeleteNoteJob(request.data, this@CalendarNotesViewModel, request.date, request.viewPagerId).run() }
    }

    /** The delete of a sub-note was cancelled. */
    fun onDismissDeleteSubNote() {
        settingsFlow.update { NotesIdle }
    }

    companion object {
        /** [CalendarNotesViewModel.updateNotesEntry] of [owner], for the jobs that call it by the class. */
        @JvmStatic
        suspend fun updateNotesEntry(notes: CalendarNotes2?, owner: CalendarNotesViewModel, index: Int?, text: String?) =
            owner.updateNotesEntry(notes, index, text.orEmpty())
    }
}
