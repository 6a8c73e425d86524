/*
 * Rewrites one entry of a day's " | "-separated sub notes, stores the result and reports success
 * or failure through viewModel.dialogFlow. The sub note list is copied and edited at subNoteIndex,
 * then joined back into one string. That string is either deleted or saved through
 * CalendarRepository. A repository failure hides the dialog and is passed to
 * viewModel.handleError.
 */
package calendar.celldetail

import app.calendar.data.CalendarRepository
import com.velrobex.yunocalendar.revamp.data.model.CalendarNotes2
import com.velrobex.yunocalendar.revamp.data.model.subNotes
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.update
import logging.Logger2
import calendar.loading.LoadingScreenState
import dateutil.toCalendar
import java.util.Calendar

internal class EditSubNoteJob(
    private val notes: CalendarNotes2,
    private val subNoteIndex: Int,
    private val text: String,
    private val replacement: String,
    private val viewModel: NotesViewModel,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(p1: CoroutineScope) {
        val newSubNoteContentsList = notes.subNotes.toMutableList()
        // An index at or past the end appends text instead; e.g. with 2 sub notes, index 2 adds a
        // third entry.
        if (subNoteIndex >= newSubNoteContentsList.size) {
            Logger2.log("subNoteIndex == null || subNoteIndex >= subNotes.size")
            newSubNoteContentsList.add(text)
        } else {
            // A blank replacement removes the entry; otherwise text takes its place.
            if (replacement.isBlank()) {
                newSubNoteContentsList.removeAt(subNoteIndex)
            } else {
                newSubNoteContentsList[subNoteIndex] = text
            }
        }
        // For example, ["a","b"] with index 0 removed joins to "b"; removing the only entry gives
        // "", which selects deletion below.
        val newMainContent = newSubNoteContentsList.joinToString(" | ")
        try {
            when {
                // Nothing left to keep: the notes of that day are removed.
                newMainContent.isBlank() -> {
                    (viewModel.repository as CalendarRepository).deleteCalendarNotes(notes.calendar)
                }

                else -> {
                    Logger2.log(
                        "dataManager.saveCalendarNotes addEditNotesDialogUiData.value.selectedLocalDate: " +
                            android.support.v4.media.session.a_2.O(
                                viewModel.dialogState.value.date.toCalendar(),
                                "yyyyMMdd",
                            ),
                    )
                    (viewModel.repository as CalendarRepository).saveCalendarNotes(
                        viewModel.dialogState.value.date.toCalendar(),
                        newMainContent,
                        if (viewModel.dialogState.value.date.toCalendar()
                                .after(Calendar.getInstance())
                        ) {
                            notes.isReminderEnabled
                        } else {
                            false
                        },
                    )
                }
            }
            // Reached only when the delete or save returned without throwing.
            viewModel.dialogFlow.update {
                it.copy(status = LoadingScreenState.HIDE_WITH_SUCCESS)
            }
        } catch (e: Exception) {
            // The failure path hides the dialog without the success state and hands the exception
            // to handleError.
            e.printStackTrace()
            viewModel.dialogFlow.update {
                it.copy(status = LoadingScreenState.HIDDEN)
            }
            viewModel.handleError(e)
        }
    }
}
