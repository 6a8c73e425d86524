@file:JvmName("AlertDialogKt")

package calendar.reorderdialog

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.KeyboardArrowDown
import androidx.compose.material.icons.filled.KeyboardArrowUp
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateListOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import calendar.notestate.ReorderNoteState
import calendar.reorder.ScreenState
import com.velrobex.yunocalendar.R

/**
 * The notes screen's reorder dialog: the sub-notes of the day in [state] (a [ReorderNoteState]),
 * each with a step up and down; save hands [onSave] the day's key, its sub-notes in the new order
 * (joined as the store keeps them) and its reminder flag. While [state] is another step (the save
 * under way) the dialog stays without its list and save button. Cancel calls [onDismiss], a tap outside
 * [onDismissRequest]. [progress] is the notes screen's loading count, which the dialog does not show.
 */
@Composable
fun ReorderDialog(
    @Suppress("UNUSED_PARAMETER") progress: Float,
    state: ScreenState,
    onDismiss: () -> Unit,
    onSave: (String, String, Boolean) -> Any?,
    onDismissRequest: () -> Unit,
) {
    val reorder = state as? ReorderNoteState
    val subNotes = remember(reorder) {
        mutableStateListOf<String>().apply {
            reorder?.notes?.split("|")?.map { it.trim() }?.filter { it.isNotBlank() }?.let { addAll(it) }
        }
    }
    AlertDialog(
        onDismissRequest = onDismissRequest,
        confirmButton = {
            if (reorder != null) {
                TextButton({ onSave(reorder.dateKey, subNotes.joinToString(" | "), reorder.isReminderEnabled) }) {
                    Text(stringResource(R.string.notes_save))
                }
            }
        },
        dismissButton = { TextButton(onDismiss) { Text(stringResource(R.string.cancel)) } },
        text = {
            if (reorder != null) {
                Column {
                    subNotes.forEachIndexed { index, subNote ->
                        Row(Modifier.fillMaxWidth(), verticalAlignment = Alignment.CenterVertically) {
                            Text(subNote, Modifier.weight(1f))
                            IconButton({ subNotes.add(index - 1, subNotes.removeAt(index)) }, enabled = index > 0) {
                                Icon(Icons.Filled.KeyboardArrowUp, null)
                            }
                            IconButton({ subNotes.add(index + 1, subNotes.removeAt(index)) }, enabled = index < subNotes.size - 1) {
                                Icon(Icons.Filled.KeyboardArrowDown, null)
                            }
                        }
                    }
                }
            }
        },
    )
}
