package calendar.reorder

/**
 * The state of a notes screen's save and reorder step: nothing under way ([ScreenStateDefaults.Default]),
 * a day's notes being saved (calendar.notestate.SavingNoteState), a day's notes open in the reorder
 * dialog (calendar.notestate.ReorderNoteState), or the save's outcome
 * (app.calendar.state.ScreenStateDefaults).
 */
interface ScreenState

/** The states of [ScreenState] that carry nothing. */
object ScreenStateDefaults {
    /** Nothing under way: the reorder dialog is closed. */
    @JvmField
    val Default: ScreenState = calendar.screen.ScreenStateDefaults
}
