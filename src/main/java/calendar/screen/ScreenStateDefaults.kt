package calendar.screen

import calendar.reorder.ScreenState

/** Nothing under way on the notes screen's save and reorder step: the reorder dialog is closed. */
object ScreenStateDefaults : ScreenState {
    override fun toString() = "Default"
}
