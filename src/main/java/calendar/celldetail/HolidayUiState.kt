package calendar.celldetail

import calendar.loading.LoadingScreenState
import kotlinx.datetime.LocalDate

/**
 * The add-note dialog of the notes screen: its loading [status], the day the note is for, the
 * text typed so far and the characters still free for that day's notes ([textLength]).
 */
data class HolidayUiState(
    val status: LoadingScreenState,
    val date: LocalDate,
    val noteText: String,
    val textLength: Int,
) {
    /** Whether the dialog shows, as the notes screen reads it. */
    val visibility: LoadingScreenState
        get() = status
}

/** The note dialog's visibility states. */
typealias HolidayVisibility = LoadingScreenState
