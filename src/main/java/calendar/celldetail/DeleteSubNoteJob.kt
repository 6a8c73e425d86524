package calendar.celldetail

import com.velrobex.yunocalendar.revamp.data.model.CalendarNotes2
import kotlinx.coroutines.CoroutineScope

/**
 * Deletes a sub-note of [notes] for [viewModel]: the whole note when [originalText] is all of it
 * and no [index] is given, otherwise the sub-note at [index].
 */
internal class DeleteSubNoteJob(
    private val notes: CalendarNotes2,
    private val originalText: String?,
    private val index: Int?,
    private val viewModel: NotesViewModel,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        deleteSubNoteLambda(notes, originalText.orEmpty(), index, viewModel)
    }
}
