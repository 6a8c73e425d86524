/*
 * Saves the dialog's note text for the dialog's date. Blank text just closes the screen. Otherwise
 * the stored notes are loaded on the IO dispatcher. If they already hold the same text, nothing is
 * written. Different stored text gets the new text appended, while an empty day saves it with the
 * default reminder setting. Afterwards the dialog text is cleared and the year state follows the
 * saved date.
 */
package calendar.celldetail

import app.calendar.data.CalendarRepository
import app.calendar.data.LoadCalendarNotesCoroutine
import com.velrobex.yunocalendar.revamp.data.local.prefs.model.ReminderSettingsPreferences
import com.velrobex.yunocalendar.revamp.data.model.CalendarNotes2
import com.velrobex.yunolibrary.ui.base.BaseComposeActivity
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.withContext
import calendar.loading.LoadingScreenState
import dateutil.toCalendar
import java.util.Calendar

internal class SaveDialogNoteJob(
    private val newNotes: String,
    private val viewModel: NotesViewModel,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(p1: CoroutineScope) {
        // Returning here also skips the text reset at the end, so the dialog keeps its state.
        if (newNotes.isBlank()) {
            (viewModel.activityHolder as? BaseComposeActivity)?.closeScreen()
            return
        }
        try {
            // Any exception from this load, or from the saves below, goes to the catch block,
            // which hides the dialog and calls handleError.
            val notes: CalendarNotes2 = withContext(
                Dispatchers.IO,
                LoadCalendarNotesCoroutine(
                    viewModel.repository as CalendarRepository,
                    viewModel.dialogState.value.date.toCalendar(),
                ),
            )
            val savedNotes = notes.notes
            // Identical non-blank text is already stored: the dialog is hidden without the success
            // state and nothing is written.
            if (savedNotes != null && !savedNotes.isBlank() && notes.notes == newNotes) {
                // The same text is already stored for that day.
                viewModel.dialogFlow.update {
                    it.copy(status = LoadingScreenState.HIDDEN)
                }
            } else {
                val existingNotes = notes.notes
                if (existingNotes != null && !existingNotes.isBlank() && notes.notes != newNotes) {
                    // Append to the stored notes, capped at 20000 characters.
                    var mergedNotes = notes.notes + " | " + newNotes
                    // For example, 19990 stored characters + " | " + 20 new ones give 20013
                    // characters, which are cut to the first 20000, dropping the end of the new
                    // text.
                    if (mergedNotes.length > 20000) {
                        mergedNotes = mergedNotes.substring(0, 20000)
                    }
                    (viewModel.repository as CalendarRepository).saveCalendarNotes(
                        viewModel.dialogState.value.date.toCalendar(),
                        mergedNotes,
                        notes.isReminderEnabled,
                    )
                } else {
                    val dataManager = viewModel.repository as CalendarRepository
                    val calendar = viewModel.dialogState.value.date.toCalendar()
                    val preferences: ReminderSettingsPreferences =
                        (viewModel.repository as CalendarRepository).getReminderSettingsPreferences()
                    // Reminders start on only when the default preference is on and the date is
                    // after now.
                    val reminderEnabled = preferences.reminderNotesEnabledByDefault &&
                        viewModel.dialogState.value.date.toCalendar()
                            .after(Calendar.getInstance())
                    dataManager.saveCalendarNotes(calendar, newNotes, reminderEnabled)
                }
                viewModel.dialogFlow.update {
                    it.copy(status = LoadingScreenState.HIDE_WITH_SUCCESS)
                }
            }
        } catch (e: Exception) {
            viewModel.dialogFlow.update {
                it.copy(status = LoadingScreenState.HIDDEN)
            }
            viewModel.handleError(e)
        }
        // This tail runs after both the success and the failure paths.
        val year = viewModel.dialogState.value.date.toCalendar()
            .get(Calendar.YEAR)
        viewModel.dialogFlow.update {
            // The update ignores its argument and copies dialogState.value instead, clearing the
            // text and resetting textLength to 20000.
            viewModel.dialogState.value.copy(noteText = "", textLength = 20000)
        }
        // The year state is moved only to years already present in yearList.
        if (viewModel.yearList.value.contains(year)) {
            viewModel.yearState.update { year }
        }
    }
}
