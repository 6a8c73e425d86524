/*
 * Routes note-screen callbacks by an integer branch: each call casts its three untyped arguments
 * and its receiver, then updates view-model state flows and, for saves and date moves, launches
 * the suspend work in viewModelScope. Branches 0 to 3 drive NotesViewModel through _screenState,
 * _dayFlow and _holidayFlow, or open a confirm dialog. Branches 4 to 8 and the fallback drive
 * CalendarNotesViewModel through _saveSubDataStatus, _insertDataStatus and _saveSubDataAction. A
 * status flow is always set to its saving state before the coroutine is launched, so the pending
 * state is visible before the work runs. Analytics events are logged only while an activity is
 * attached.
 */
package calendar.celldetail

import analytics.logAnalyticsEvent
import androidx.lifecycle.viewModelScope
import app.calendar.notes.CalendarNotesViewModel
import app.calendar.notes.DeleteSubNoteRequest
import app.calendar.notes.EditSubNoteUiState
import app.calendar.notes.SavingSubNote
import app.calendar.notes.addSubNote
import app.calendar.notes.moveSubNoteDate
import app.calendar.notes.saveSubNote
import app.calendar.notes.updateSubNoteContent
import uitext.ResourceText
import calendar.notestate.ReorderNoteState
import calendar.notestate.SavingNoteState
import com.velrobex.yunocalendar.R
import com.velrobex.yunocalendar.revamp.data.model.CalendarNotes2
import com.velrobex.yunolibrary.ui.base.BaseComposeActivity
import dateutil.toDateKey
import dateutil.toLocalDate
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import app.calendar.logging.Logger2

/**
 * Every constructor argument except branch goes straight to FunctionReferenceImpl; branch alone
 * picks what invoke does, and any value outside 0 to 8 falls to the last, reorder case.
 */
class NoteEditActions(
    arity: Int,
    receiver: Any?,
    owner: Class<*>,
    name: String,
    signature: String,
    flags: Int,
    val branch: Int,
) : kotlin.jvm.internal.FunctionReferenceImpl(arity, receiver, owner, name, signature, flags), (Any?, Any?, Any?) -> Any? {

    /**
     * Each branch casts the arguments and the receiver to the types it expects, so a mismatch
     * throws ClassCastException before any state changes; every branch returns Unit.
     */
    override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any? {
        when (branch) {
            // save note edit
            0 -> {
                val content = p1 as String
                val reminderDate = p2 as String
                val reminderEnabled = p3 as Boolean
                (receiver as NotesViewModel).run {
                    // show the saving state, then save the note
                    _screenState.update {
                        SavingNoteState
                    }

                    // The save runs in viewModelScope, so invoke returns before it finishes and
                    // the work is cancelled with the view model.
                    viewModelScope.launch {
                        saveNote(this@run, content, reminderDate, reminderEnabled)
                    }
                }
                return Unit
            }
            // on change note at specific date
            1 -> {
                val data = p1 as CalendarNotes2
                val event = p2 as String
                val viewPagerId = p3 as Int

                (receiver as NotesViewModel).run {
                    // Stores the note, event text and pager id as one triple, replacing whichever
                    // day was held before.
                    _dayFlow.update {
                        Triple(data, event, viewPagerId)
                    }
                    updateDialogMonthData()
                    // Remaining-character budget: with a blank event it is 19997 minus the note
                    // length, so a 100-char note leaves 19897; with a 3-char event it is 20000 -
                    // 100 + 3 = 19903, so the event's own characters count back as free.
                    _holidayFlow.update {
                        holidayFlow.value.copy(
                            HolidayVisibility.SHOWN,
                            data.calendar.toLocalDate(),
                            event,
                            // remaining characters allowed in the note text
                            if (event.isBlank())
                                19997 - data.notes.length
                            else
                                20000 - data.notes.length + event.length
                        )
                    }
                }
                return Unit
            }
            // on show delete notes dialog
            2 -> {
                // This branch changes no view-model state itself, and with no activity attached it
                // does nothing at all.
                val data = p1 as CalendarNotes2
                val date = p2 as String
                val viewPagerId = p3 as Int
                (receiver as NotesViewModel).run {
                    // asks the user to confirm; confirming runs ConfirmDeleteNote
                    activity?.let {
                        (it as BaseComposeActivity).showAlertDialog(
                            ResourceText(R.string.dialog_delete_title, emptyArray()),
                            null,
                            ResourceText(R.string.dialog_delete_subtitle, emptyArray()),
                            ResourceText(android.R.string.ok, emptyArray()),
                            ResourceText(android.R.string.cancel, emptyArray()),
                            ConfirmDeleteNote(this, data, date, viewPagerId),
                            null,
                            false
                        )
                    }
                }
                return Unit
            }

            // on reorder sub note click
            3 -> {
                val data = p1 as CalendarNotes2
                // p2 and p3 are cast without being kept, so a wrong argument type still throws
                // here.
                p2 as String
                p3 as Int
                (receiver as NotesViewModel).run {
                    // Analytics needs an attached activity, but the switch to reorder mode below
                    // happens either way.
                    activity?.let {
                        (it as BaseComposeActivity).logAnalyticsEvent(
                            "Notes onReorderSubNoteClick",
                            "Notes Screen"
                        )
                    }
                    _screenState.update {
                        ReorderNoteState(data.dateKey, data.notes, data.isReminderEnabled)
                    }
                }
                return Unit
            }

            // on confirm add/edit sub note
            4 -> {
                val data = p1 as CalendarNotes2
                val content = p2 as String
                // The sub-note branches accept a null pager id, while the NotesViewModel branches
                // cast it to a non-null Int.
                val viewPagerId = p3 as Int?
                (receiver as CalendarNotesViewModel).run {
                    activity?.let {
                        (it as BaseComposeActivity).logAnalyticsEvent(
                            "onConfirmAddEditCalendarSubNote",
                            "Interactive Screen"
                        )
                    }
                    // Nothing happens unless the note has a date key and the edit state is Loaded;
                    // then the Loaded date picks the path: the same day updates the content, a
                    // different day moves the note.
                    if (!data.dateKey.isBlank()) {
                        if (stateHolder.value is EditSubNoteUiState.Loaded) {
                            val selectedDate = (stateHolder.value as EditSubNoteUiState.Loaded).date
                            if (selectedDate.toDateKey().contentEquals(data.dateKey)) {
                                // On the same-day path, blank content leaves the status unchanged
                                // and saves nothing.
                                if (!content.isBlank() && !data.dateKey.isBlank()) {
                                    // Saving is written before the launch, so it is already set
                                    // when updateSubNoteContent starts.
                                    _saveSubDataStatus.update {
                                        EditSubNoteUiState.Saving
                                    }
                                    activity?.let {
                                        (it as BaseComposeActivity).logAnalyticsEvent(
                                            "Cell Detail Edit Note Change Content",
                                            "Interactive Screen"
                                        )
                                    }
                                    viewModelScope.launch {
                                        updateSubNoteContent(data, this@run, viewPagerId, content, selectedDate)
                                    }
                                }
                            } else {
                                // On the date-change path no content check applies, so the note is
                                // moved even when the new content is blank.
                                Logger2.log("onSaveNoteClick: date is changed")
                                _saveSubDataStatus.update {
                                    EditSubNoteUiState.Saving
                                }
                                activity?.let {
                                    (it as BaseComposeActivity).logAnalyticsEvent(
                                        "Cell Detail Edit Note Change Date",
                                        "Interactive Screen"
                                    )
                                }
                                viewModelScope.launch {
                                    moveSubNoteDate(data, this@run, viewPagerId, content, selectedDate)
                                }
                            }
                        }
                    }
                }
                return Unit
            }

            // save note edit
            5 -> {
                val content = p1 as String
                val reminderDate = p2 as String
                val reminderEnabled = p3 as Boolean
                (receiver as CalendarNotesViewModel).run {
                    // show the saving state, then save the note
                    _insertDataStatus.update {
                        SavingNoteState
                    }

                    // Works like branch 0 but on CalendarNotesViewModel, with _insertDataStatus as
                    // the status flow and saveSubNote doing the work.
                    viewModelScope.launch {
                        saveSubNote(this@run, content, reminderDate, reminderEnabled)
                    }
                }
                return Unit
            }

            // on save sub note
            6 -> {
                val data = p1 as CalendarNotes2
                val content = p2 as String
                val viewPagerId = p3 as Int?
                (receiver as CalendarNotesViewModel).run {
                    // A blank date key makes this branch do nothing; content is not checked, so
                    // blank text can still reach addSubNote.
                    if (!data.dateKey.isBlank()) {
                        // _saveSubDataAction also carries the delete request from branch 8, so
                        // each write replaces the pending action.
                        _saveSubDataAction.update { SavingSubNote }
                        viewModelScope.launch {
                            addSubNote(data, this@run, viewPagerId, content)
                        }
                    }
                }
                return Unit
            }

            // on edit sub note click
            7 -> {
                val data = p1 as CalendarNotes2
                val content = p2 as String
                val viewPagerId = p3 as Int?

                (receiver as CalendarNotesViewModel).run {
                    activity?.let {
                        (it as BaseComposeActivity).logAnalyticsEvent(
                            "Interactive Screen onEditSubNoteClick",
                            "Interactive Screen"
                        )
                    }

                    _saveSubDataStatus.update {
                        // Budget examples with a 100-char note: blank content gives 19997 - 100 =
                        // 19897; blank content on a blank note gives 20000; 30 chars of content
                        // give 30 + (20000 - 100) = 19930, so the edited text's own length counts
                        // back as free.
                        EditSubNoteUiState.Loaded(
                            data,
                            data.calendar.toLocalDate(),
                            content,
                            viewPagerId,
                            // remaining characters allowed in the note text
                            if (content.isBlank())
                                if (!data.notes.isBlank() && data.notes.length != content.length)
                                    19997 - data.notes.length
                                else
                                    20000
                            else
                                content.length + (20000 - data.notes.length)
                        )
                    }
                }
                return Unit
            }

            // on delete sub note click
            8 -> {
                val data = p1 as CalendarNotes2
                val date = p2 as String
                val viewPagerId = p3 as Int?
                (receiver as CalendarNotesViewModel).run {
                    activity?.let {
                        (it as BaseComposeActivity).logAnalyticsEvent(
                            "Interactive onDeleteSubNoteClick",
                            "Interactive Screen"
                        )
                    }

                    // Only records the delete request, keeping a null pager id as given; nothing
                    // is removed here.
                    _saveSubDataAction.update {
                        DeleteSubNoteRequest(data, date, viewPagerId)
                    }
                }
                return Unit
            }

            // on reorder sub note click
            else -> {
                // Mirrors branch 3 for CalendarNotesViewModel, writing the reorder state into
                // _insertDataStatus instead of _screenState.
                val data = p1 as CalendarNotes2
                p2 as String
                p3 as Int?
                (receiver as CalendarNotesViewModel).run {
                    activity?.let {
                        (it as BaseComposeActivity).logAnalyticsEvent(
                            "Interactive onReorderSubNoteClick",
                            "Interactive Screen"
                        )
                    }
                    _insertDataStatus.update {
                        ReorderNoteState(data.dateKey, data.notes, data.isReminderEnabled)
                    }
                }
                return Unit
            }
        }
    }

}
