/*
 * Removes either a whole calendar note or one of its sub-notes, then persists the outcome through
 * the view model's repository. The whole entry is deleted only when the given text is the full
 * note and no index is passed. Otherwise the indexed sub-note is dropped and the rest are saved
 * with the existing reminder flag. Loading is hidden afterwards, and failures go to the view
 * model's error handler.
 */
package calendar.celldetail

import android.support.v4.media.session.a_2
import app.analytics.Analytics
import app.logging.Logger2
import com.velrobex.yunocalendar.revamp.data.model.CalendarNotes2
import com.velrobex.yunocalendar.revamp.data.model.subNotes
import com.velrobex.yunolibrary.ui.base.BaseComposeActivity

suspend fun deleteSubNoteLambda(
        notes: CalendarNotes2,
        subNote: String,
        indexToDelete: Int?,
        viewModel: NotesViewModel
    ) = try {

        val isEntireNote = (notes.notes == subNote) && indexToDelete == null

        if (isEntireNote) {
            with(notes.calendar) {
                Logger2.log("deleteSubNote: deleteCalendarNotes ${a_2.O(this, "yyyyMMdd")}")
                (viewModel.activityHolder as BaseComposeActivity?)?.also {
                    Analytics.logEvent(it, "Note Screen Delete Note", "Notes Screen")
                }
                viewModel.repository.deleteCalendarNotes(this)
            }
        } else {
            val newSubNotes = notes.subNotes.toMutableList().let {
                indexToDelete?.also { i ->
                    if (i < it.size) {
                        it.removeAt(i)
                    }
                }
                // The remaining sub-notes are rejoined with the " | " separator; an empty list
                // gives an empty string.
                it.joinToString(" | ")
            }
            with(notes.calendar) {
                Logger2.log("deleteSubNote: newNotes = $newSubNotes")
                (viewModel.activityHolder as BaseComposeActivity?)?.also {
                    Analytics.logEvent(it, "Note Screen Delete Note", "Notes Screen")
                }
                viewModel.repository.saveCalendarNotes(this, newSubNotes, notes.isReminderEnabled)
            }
        }
        (viewModel.activityHolder as BaseComposeActivity?)?.hideLoading()
    } catch (ex: Exception) {
        ex.printStackTrace()
        (viewModel.activityHolder as BaseComposeActivity?)?.hideLoading()
        viewModel.handleError(ex)
    }
