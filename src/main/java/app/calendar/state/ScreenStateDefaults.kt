package app.calendar.state

import calendar.reorder.ScreenState

/** The outcomes of saving a day's notes. */
enum class ScreenStateDefaults : ScreenState {
    SAVED,
    FAILED,
}
