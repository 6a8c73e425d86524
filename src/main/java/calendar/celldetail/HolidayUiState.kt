package calendar.celldetail

import kotlinx.datetime.LocalDate

/**
 * The add-note dialog of the notes screen: its [status], the day the note is for, the text typed
 * so far and the characters still free for that day's notes ([textLength]).
 */
data class HolidayUiState(
    val status: HolidayVisibility,
    val date: LocalDate,
    val noteText: String,
    val textLength: Int,
) {
    /** Whether the dialog shows, as the notes screen reads it. */
    @JvmField
    val visibility: HolidayVisibility = status

    companion object {
        /** The dialog in [status] for [date] with [noteText] and [textLength] characters free. */
        @JvmStatic
        fun of(status: HolidayVisibility, date: LocalDate, noteText: String, textLength: Int) =
            HolidayUiState(status, date, noteText, textLength)

        /** [of], as the notes screen's options create the dialog. */
        @JvmStatic
        fun create(status: HolidayVisibility, date: LocalDate, noteText: String, textLength: Int) =
            of(status, date, noteText, textLength)

        /**
         * A copy of [state] with the values given; each bit of [keep] (1 status, 2 date, 4 text,
         * 8 length) keeps [state]'s own value instead.
         */
        @JvmStatic
        fun withVisibility(state: HolidayUiState, status: HolidayVisibility?, date: LocalDate?, noteText: String?, textLength: Int, keep: Int) =
            HolidayUiState(
                if (keep and 1 != 0 || status == null) state.status else status,
                if (keep and 2 != 0 || date == null) state.date else date,
                if (keep and 4 != 0 || noteText == null) state.noteText else noteText,
                if (keep and 8 != 0) state.textLength else textLength,
            )
    }
}

/**
 * The note dialog's (and a screen's loading overlay's) states: hidden, shown, showing while work
 * runs, or closing after the work succeeded or failed.
 */
enum class HolidayVisibility {
    HIDDEN,
    /** Shown, waiting for the user. */
    SHOWN,
    LOADING,
    HIDE_WITH_SUCCESS,
    HIDE_WITH_ERROR,
}
