/*
 * Watches the stored notes for every date key (the "%" pattern) and, on each emission, rebuilds
 * the view model's list of all notes as CalendarNotes2 with the current reminder setting.
 */
package calendar.celldetail

import app.calendar.data.CalendarRepository
import app.calendar.data.RepositoryCallbacks
import com.velrobex.yunocalendar.revamp.data.local.db.room.model.CalendarNotesRoom
import com.velrobex.yunocalendar.revamp.data.model.CalendarNotes2
import kotlinx.coroutines.CoroutineScope

/**
 * Keeps [viewModel]'s list of all notes up to date: every change of the stored notes replaces it.
 */
internal class LoadNotesJob(
    private val viewModel: NotesViewModel,
    private val dataManager: RepositoryCallbacks,
) : suspend (CoroutineScope) -> Unit {
    /**
     * dataManager must be a CalendarRepository, or the cast throws.
     */
    @Suppress("UNCHECKED_CAST")
    override suspend fun invoke(scope: CoroutineScope) {
        (dataManager as CalendarRepository).observeNotesByDate("%").collect { rooms ->
            val reminderEnabled = dataManager.getReminderSettingsPreferences().reminderEnabled
            // Each emission replaces the whole list rather than merging into it.
            viewModel.allNotesFlow.value =
                CalendarNotes2.getListFromCalendarNotesRoom(rooms as List<CalendarNotesRoom>, null, reminderEnabled)
        }
    }
}
