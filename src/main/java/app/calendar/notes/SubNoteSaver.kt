/*
 * Saves one sub note through the repository and reports the outcome in screenState: SAVED after
 * the save returns, or FAILED when it throws.
 */
package app.calendar.notes

import app.calendar.data.CalendarRepository2
import app.calendar.state.ScreenStateDefaults
import kotlinx.coroutines.flow.update

internal suspend fun CalendarNotesViewModel.saveSubNote(
    calendar: String,
    subNote: String,
    shouldUpdateWidget: Boolean
) {
    try {
        val repository = this.repository as CalendarRepository2
        repository.saveSubNote(calendar, subNote, shouldUpdateWidget)
        // Set only after saveSubNote returns, so a failed write never shows SAVED.
        screenState.update {
            ScreenStateDefaults.SAVED
        }
    } catch (e: Exception) {
        e.printStackTrace()
        screenState.update {
            // FAILED is set before handleError runs.
            ScreenStateDefaults.FAILED
        }
        handleError(e)
    }
}
