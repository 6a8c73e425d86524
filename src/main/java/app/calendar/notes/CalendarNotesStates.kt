package app.calendar.notes

import app.calendar.data.CalendarRepository
import com.velrobex.yunocalendar.revamp.data.model.CalendarNotes2
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.combine
import kotlinx.datetime.LocalDate
import uitext.UiText
import calendar.reorder.ScreenState

/**
 * The state of adding or editing one note of the day: nothing open ([CalendarNotesAddState.Idle]),
 * the edit dialog open on a sub-note or a new one ([EditSubNoteUiState.Loaded]), the note being
 * stored ([EditSubNoteUiState.Saving]), stored ([CalendarNotesAddState.Loaded]) or failed
 * ([CalendarNotesAddState.Error]).
 */
sealed interface CalendarNotesAddState {
    /** Nothing is being added or edited. */
    object Idle : CalendarNotesAddState

    /** The note was stored. */
    object Loaded : CalendarNotesAddState

    /** Storing the note failed with [error]. */
    data class Error(val error: UiText) : CalendarNotesAddState
}

/** The add status of the day's notes when nothing was added yet, and after a save. */
@JvmField
val CalendarNotesAddStatus: CalendarNotesAddState = CalendarNotesAddState.Idle

/** The edit dialog's state when the screen opens: closed. */
@JvmField
val DefaultCellDate: CalendarNotesAddState = CalendarNotesAddState.Idle

/** The edit dialog closed again, nothing stored. */
@JvmField
val CellDateIdle: CalendarNotesAddState = CalendarNotesAddState.Idle

/** The notes synced again (StateResetter): stored. */
@JvmField
val SubNoteUnit: CalendarNotesAddState = CalendarNotesAddState.Loaded

/** The notes' sync failed again: nothing under way. */
@JvmField
val NoteDefault: CalendarNotesAddState = CalendarNotesAddState.Idle

/** The edit dialog of one sub-note of the day. */
sealed interface EditSubNoteUiState : CalendarNotesAddState {
    /**
     * The dialog is open on [content], the sub-note at [viewPagerId] of [data] (null: a new
     * sub-note), for the day [selectedDate]; [remaining] characters may still be written.
     */
    data class Loaded(
        val data: CalendarNotes2,
        val selectedDate: LocalDate,
        val content: String,
        val viewPagerId: Int?,
        val remaining: Int,
    ) : EditSubNoteUiState {
        /** The day the note is for, as the confirm action reads it. */
        val date: LocalDate
            get() = selectedDate
    }

    /** The edited sub-note is being stored. */
    object Saving : EditSubNoteUiState
}

/** What happens to a sub-note of the day: nothing, a new one being added, or one waiting for its delete to be confirmed. */
sealed interface SubNoteAction

/** Nothing is happening to a sub-note. */
object NotesIdle : SubNoteAction

/** A new sub-note is being stored. */
object SavingSubNote : SubNoteAction

/** The sub-note [date] (its text) at [viewPagerId] of [data] is to be deleted once the user confirms. */
data class DeleteSubNoteRequest(
    val data: CalendarNotes2,
    val date: String,
    val viewPagerId: Int?,
) : SubNoteAction

/** The sub-note action state when the screen opens: nothing happening. */
@JvmField
val ErrorLogger: SubNoteAction = NotesIdle

/**
 * The day's notes screen as shown: the [date] of the route (null while no day was given), the
 * stored [notes] of that day, and the states of adding ([addState]), editing ([editState]),
 * saving ([saveState]) and deleting ([subNoteAction]) its notes.
 */
data class CalendarNotesUiState(
    val date: LocalDate?,
    val notes: CalendarNotes2?,
    val addState: CalendarNotesAddState,
    val editState: CalendarNotesAddState,
    val saveState: ScreenState,
    val subNoteAction: SubNoteAction,
)

/** The screen before its day is read. */
@JvmField
val InitialCalendarNotesUiState = CalendarNotesUiState(
    null, null, CalendarNotesAddStatus, DefaultCellDate, app.styles.ScreenStateDefaults, ErrorLogger,
)

/**
 * The route's day: the year and (1-based) month given, on the day picked on the screen or else the
 * day given; null while no day is known.
 */
class PurchasedStateSaver(
    @Suppress("UNUSED_PARAMETER") kind: Int,
    @Suppress("UNUSED_PARAMETER") completion: Any?,
) : suspend (Int, Int, Int?, Int?) -> LocalDate? {
    override suspend fun invoke(year: Int, month: Int, day: Int?, selectedDay: Int?): LocalDate? {
        val dayOfMonth = selectedDay ?: day ?: return null
        return LocalDate(year, month, dayOfMonth)
    }
}

/** Builds the screen's state from the day and the states of its notes, reading the day's stored notes each time. */
class CalendarNotesUiStateCombiner(
    private val viewModel: CalendarNotesViewModel,
    @Suppress("UNUSED_PARAMETER") completion: Any?,
) : suspend (LocalDate?, CalendarNotesAddState, CalendarNotesAddState, ScreenState, SubNoteAction) -> CalendarNotesUiState {
    override suspend fun invoke(
        date: LocalDate?,
        addState: CalendarNotesAddState,
        editState: CalendarNotesAddState,
        saveState: ScreenState,
        subNoteAction: SubNoteAction,
    ): CalendarNotesUiState {
        val notes = date?.let { viewModel.repository.loadCalendarNotes(it.toCalendar()) }
        return CalendarNotesUiState(date, notes, addState, editState, saveState, subNoteAction)
    }
}

/** LocalDate to Calendar, as the day's notes are stored by. */
private fun LocalDate.toCalendar() = app.calendar.util.ErrorLogger.toCalendar(this)
