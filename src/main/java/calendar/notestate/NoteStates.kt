package calendar.notestate

import calendar.reorder.ScreenState

/** A day's notes are being saved. */
object SavingNoteState : ScreenState

/** The notes of the day [dateKey] ([notes], with their reminder flag) are open in the reorder dialog. */
data class ReorderNoteState(
    val dateKey: String,
    val notes: String,
    val isReminderEnabled: Boolean,
) : ScreenState
