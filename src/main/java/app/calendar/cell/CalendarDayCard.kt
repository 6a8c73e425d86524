/*
 * Draws one day's card from two view models. The cell state is collected from cellViewModel. The
 * note, edit and delete state is collected from notesViewModel. Taps on notes go through
 * DayNoteActions, and the view model answers by changing its uiState. That change opens the inline
 * editor (editState Loaded) or the delete dialog (subNoteAction DeleteSubNoteRequest). The card
 * holds no note data of its own; it redraws from the two flows after each action.
 */
package app.calendar.cell

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Delete
import androidx.compose.material.icons.filled.Edit
import androidx.compose.material3.Button
import androidx.compose.material3.Card
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Switch
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.calendar.notes.CalendarNotesViewModel
import app.calendar.notes.DeleteSubNoteRequest
import app.calendar.notes.EditSubNoteUiState
import app.calendar.notes.saveNotes
import calendar.celldetail.NoteEditActions
import com.velrobex.yunocalendar.R
import com.velrobex.yunocalendar.revamp.data.model.CalendarNotes2
import com.velrobex.yunocalendar.revamp.data.model.getSubNotes
import com.velrobex.yunolibrary.ui.base.BaseComposeActivity
import kotlinx.coroutines.launch
import uitext.ResourceText

/**
 * The card of one day (the month detail route): [cellViewModel]'s state of the day (its date, the
 * lunar and other calendar labels, the festivals, the device calendar events, the birthdays and
 * the notes with their reminder) and the cell's menu, whose note actions go to [notesViewModel]
 * through the note actions (NoteEditActions): add a note, edit or delete a sub-note, switch the
 * day's reminder. The edit dialog and the delete confirmation follow [notesViewModel]'s state.
 */
@Composable
fun CalendarDayCard(
    cellViewModel: CalendarCellViewModel,
    notesViewModel: CalendarNotesViewModel,
    onItemClick: (Any?) -> Unit,
    modifier: Modifier = Modifier,
) {
    val cellState by cellViewModel.cellStateFlow.collectAsState()
    val notesState by notesViewModel.uiState.collectAsState()
    // Until the cell flow holds a CalendarCellState, only a progress indicator is drawn and
    // nothing below this point runs.
    val state = cellState as? CalendarCellState
    if (state == null) {
        CircularProgressIndicator(modifier.padding(16.dp))
        return
    }
    val notes = state.calendarNotes
    // Keyed on notesViewModel, so the actions survive recompositions and are rebuilt only for a
    // different view model.
    val actions = remember(notesViewModel) { DayNoteActions(notesViewModel) }
    val scope = rememberCoroutineScope()
    val action = notesState.subNoteAction
    // When the activity is not a BaseComposeActivity, this is null and a delete request shows no
    // dialog.
    val activity = notesViewModel.activity as? BaseComposeActivity
    // Runs again only when subNoteAction changes to a value not equal to the last one. An
    // unchanged request does not reopen the dialog.
    LaunchedEffect(action) {
        // A sub-note's delete waits for the user's yes, as the app's screens ask it.
        if (action is DeleteSubNoteRequest) {
            // The dialog's positive button calls onConfirmDeleteSubNote and its negative button
            // calls onDismissDeleteSubNote. The deletion itself happens in the view model.
            activity?.showAlertDialog(
                ResourceText(R.string.dialog_delete_title, arrayOf()),
                null,
                ResourceText(R.string.dialog_delete_subtitle, arrayOf()),
                ResourceText(android.R.string.ok, arrayOf()),
                ResourceText(android.R.string.cancel, arrayOf()),
                { notesViewModel.onConfirmDeleteSubNote() },
                { notesViewModel.onDismissDeleteSubNote() },
                false,
            )
        }
    }
    Column(modifier.fillMaxWidth().padding(16.dp)) {
        Text(state.formattedDate.asString(), style = MaterialTheme.typography.headlineSmall)
        // Null labels are dropped. For example, Chinese and Tamil set with Hijri null gives two
        // lines, in that order.
        listOfNotNull(state.chineseText, state.hijriText, state.tamilText).forEach { label ->
            Text(label.asString(), style = MaterialTheme.typography.bodyMedium)
        }
        Text(state.calMoonPhase.asString(), style = MaterialTheme.typography.bodySmall)
        state.moonPhaseDescription?.let { Text(it, style = MaterialTheme.typography.bodySmall) }

        // Any editState other than Loaded shows no editor.
        val editing = notesState.editState as? EditSubNoteUiState.Loaded
        if (editing != null) {
            NoteEditor(editing, actions::confirm, notesViewModel::onDismissEditDialog)
        }

        // The cell's menu.
        Row(Modifier.fillMaxWidth().padding(vertical = 8.dp)) {
            // Empty text and a null index open the editor for a new sub-note rather than an
            // existing one.
            Button({ actions.edit(notes, "", null) }) { Text(stringResource(R.string.notes_add)) }
        }

        // The festivals heading is skipped when there are none. Each festival's title, description
        // and countdown appear only when non-null.
        if (state.festDays.isNotEmpty()) {
            Section(stringResource(R.string.festivals)) {
                state.festDays.forEach { festDay ->
                    Card(Modifier.fillMaxWidth().padding(vertical = 4.dp)) {
                        Column(Modifier.padding(12.dp)) {
                            festDay.title?.let { Text(it.asString(), style = MaterialTheme.typography.titleSmall) }
                            festDay.description?.let { Text(it.asString()) }
                            festDay.countDown?.let { Text(it.asString(), style = MaterialTheme.typography.bodySmall) }
                        }
                    }
                }
            }
        }

        Section(stringResource(R.string.notes)) {
            // The Notes heading is always drawn, but its rows only appear when the day has a note.
            if (state.isCalendarNotePresent) {
                if (notes.isReminderFunctionSupported) {
                    Row(verticalAlignment = Alignment.CenterVertically) {
                        Text(
                            state.eventReminderButtonText.asString(),
                            Modifier.weight(1f),
                            color = colorResource(if (state.displayRed) R.color.alert_text_color else R.color.text_secondary),
                        )
                        // The switch shows state.isReminderSet, so it moves only after the saved
                        // state flows back. The save runs in this composition's scope and is
                        // cancelled if the card leaves the composition.
                        Switch(state.isReminderSet, { enabled -> scope.launch { notesViewModel.saveNotes(notes, enabled) } })
                    }
                }
                // The position in getSubNotes identifies the sub-note to edit or delete. For
                // example, the third row passes index 2.
                getSubNotes(notes).forEachIndexed { index, subNote ->
                    Row(verticalAlignment = Alignment.CenterVertically) {
                        Text(subNote, Modifier.weight(1f))
                        IconButton({ actions.edit(notes, subNote, index) }) { Icon(Icons.Filled.Edit, null) }
                        IconButton({ actions.delete(notes, subNote, index) }) { Icon(Icons.Filled.Delete, null) }
                    }
                }
            }
        }

        // The birthdays section is omitted when the list is empty.
        if (state.subscribedBirthdays.isNotEmpty()) {
            Section(stringResource(R.string.birthday)) {
                state.subscribedBirthdays.forEach { birthday ->
                    Text("${birthday.name} ${birthday.ageText.asString()}", Modifier.padding(vertical = 2.dp))
                }
            }
        }

        // This section is always drawn. Under it, the permission text appears whenever
        // permissionAdded is false, even if events are listed.
        Section(stringResource(R.string.calendar_events_heading)) {
            state.events.forEach { item ->
                TextButton({ onItemClick(item) }) {
                    // A missing event title becomes an empty string, leaving just the time text.
                    Text("${item.event.title.orEmpty()} ${item.timeText.asString()}")
                }
            }
            if (!state.permissionAdded) Text(state.permissionText.asString(), style = MaterialTheme.typography.bodySmall)
        }
    }
}

/** The note editor of the day: [editing]'s text, saved through [onConfirm] or left through [onDismiss]. */
@Composable
private fun NoteEditor(
    editing: EditSubNoteUiState.Loaded,
    onConfirm: (CalendarNotes2, String, Int?) -> Unit,
    onDismiss: () -> Unit,
) {
    // The draft resets to editing.content whenever a Loaded state not equal to the last arrives.
    // Until then, typing stays local to this composable.
    var text by remember(editing) { mutableStateOf(editing.content) }
    Card(Modifier.fillMaxWidth().padding(vertical = 8.dp)) {
        Column(Modifier.padding(12.dp)) {
            // Input longer than editing.remaining is rejected whole and the text stays as it was.
            // For example, with remaining 5, a sixth character is ignored.
            OutlinedTextField(
                text,
                { if (it.length <= editing.remaining) text = it },
                Modifier.fillMaxWidth(),
                label = { Text(stringResource(R.string.notes)) },
            )
            Row {
                TextButton(onDismiss) { Text(stringResource(R.string.cancel)) }
                // The draft goes back with the loaded notes and viewPagerId as the index, the same
                // (notes, text, index) shape the card's edit calls use.
                Button({ onConfirm(editing.data, text, editing.viewPagerId) }) { Text(stringResource(R.string.notes_save)) }
            }
        }
    }
}

/**
 * Emits the title and then the content straight into the caller's layout, with no container of its
 * own. Inside the card's Column they stack with the other rows.
 */
@Composable
private fun Section(title: String, content: @Composable () -> Unit) {
    Text(title, Modifier.padding(top = 12.dp, bottom = 4.dp), style = MaterialTheme.typography.titleMedium)
    content()
}

/** The day card's note actions, bound to the day notes' view model as the screens bind them. */
private class DayNoteActions(viewModel: CalendarNotesViewModel) {
    /**
     * Three separate NoteEditActions are created once per DayNoteActions and held for its whole
     * life.
     */
    private val editAction = NoteEditActions(
        3, viewModel, CalendarNotesViewModel::class.java, "onEditSubNoteClick",
        "onEditSubNoteClick(Lcom/velrobex/yunocalendar/revamp/data/model/CalendarNotes2;Ljava/lang/String;Ljava/lang/Integer;)V", 0, 7,
    )
    private val confirmAction = NoteEditActions(
        3, viewModel, CalendarNotesViewModel::class.java, "onConfirmAddEditSubNote",
        "onConfirmAddEditSubNote(Lcom/velrobex/yunocalendar/revamp/data/model/CalendarNotes2;Ljava/lang/String;Ljava/lang/Integer;)V", 0, 4,
    )
    private val deleteAction = NoteEditActions(
        3, viewModel, CalendarNotesViewModel::class.java, "onDeleteSubNoteClick",
        "onDeleteSubNoteClick(Lcom/velrobex/yunocalendar/revamp/data/model/CalendarNotes2;Ljava/lang/String;Ljava/lang/Integer;)V", 0, 8,
    )

    /** Opens the editor on [text], the sub-note at [index] of [notes] (null: a new one). */
    fun edit(notes: CalendarNotes2, text: String, index: Int?) {
        // Each method passes its three arguments unchanged to its own action. The view model's
        // resulting state is what the card then redraws.
        editAction(notes, text, index)
    }

    /** The editor's save: [text] for the sub-note at [index] of [notes]. */
    fun confirm(notes: CalendarNotes2, text: String, index: Int?) {
        confirmAction(notes, text, index)
    }

    /** Asks to delete the sub-note [text] at [index] of [notes]. */
    fun delete(notes: CalendarNotes2, text: String, index: Int?) {
        deleteAction(notes, text, index)
    }
}
