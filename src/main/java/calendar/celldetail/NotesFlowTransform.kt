package calendar.celldetail

import app.calendar.data.RepositoryCallbacks
import com.velrobex.yunocalendar.revamp.data.local.db.room.model.CalendarNotesRoom
import com.velrobex.yunocalendar.revamp.data.model.CalendarNotes2
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.emitAll

/**
 * Follows the notes screen's year and search inputs for each new set of notes, and emits the
 * notes to show: in search mode with a query, the notes whose text holds it; otherwise the notes
 * of the selected year. Kind 0 works on [viewModel]'s list of all notes, kind 1 on the stored
 * notes paired with the settings.
 */
internal class NotesFlowTransform(
    private val viewModel: NotesViewModel,
    private val dataManager: RepositoryCallbacks,
    private val kind: Int,
) : suspend (FlowCollector<List<Any?>>, Any?) -> Unit {
    @Suppress("UNCHECKED_CAST")
    override suspend fun invoke(collector: FlowCollector<List<Any?>>, input: Any?) {
        when (kind) {
            0 -> {
                val notes = input as List<CalendarNotes2>
                collector.emitAll(
                    combine(viewModel.year, viewModel.searchQuery, viewModel.searchActive) { year, query, searching ->
                        notes.filter { shows(it.dateKey, it.notes, year, query, searching) }
                    },
                )
            }
            else -> {
                val notes = (input as Pair<*, *>).first as List<CalendarNotesRoom>
                collector.emitAll(
                    combine(viewModel.year, viewModel.searchQuery, viewModel.searchActive) { year, query, searching ->
                        notes.filter { shows(it.id, it.notes, year, query, searching) }
                    },
                )
            }
        }
    }

    private fun shows(dateKey: String, text: String, year: Int, query: String, searching: Boolean): Boolean =
        if (searching && query.isNotBlank()) {
            text.contains(query, ignoreCase = true)
        } else {
            dateKey.startsWith(year.toString())
        }
}
