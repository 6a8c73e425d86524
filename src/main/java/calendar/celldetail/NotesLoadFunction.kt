/*
 * Feeds a collector, per search query, with a flow of mapped search results. A blank query yields
 * a single empty list. Otherwise the query results, settings and events flow are combined with
 * NotesCombiner. Every value then goes through NotesUiMapper, built from the captured screen state
 * plus the query.
 */
package calendar.celldetail

import app.calendar.data.CalendarRepository
import app.calendar.data.NotesCombiner
import app.calendar.data.RepositoryCallbacks
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.mapLatest

/**
 * Queries the repository for notes matching the search query and emits the mapped results.
 */
@OptIn(ExperimentalCoroutinesApi::class)
class NotesLoadFunction(
    private val dataManager: RepositoryCallbacks,
    private val isLoading: Boolean,
    private val notesList: List<*>,
    private val tabIndex: Int,
    private val forceRefresh: Boolean,
    private val viewModel: NotesViewModel,
    private val timestamp: Long,
    private val subNotes: List<*>,
    private val yearIndex: Int,
) : suspend (FlowCollector<Any?>, String) -> Unit {

    override suspend fun invoke(
        collector: FlowCollector<Any?>,
        query: String,
    ) {
        // Throws ClassCastException unless the data manager is a CalendarRepository.
        val repo = dataManager as CalendarRepository

        val notesResult: Flow<Any?> = if (query.isBlank()) {
            // An empty or whitespace-only query such as "  " runs no database query.
            flowOf(emptyList<Any?>())
        } else {
            // Emits nothing until each of the three sources has emitted once.
            combine(
                repo.notesDao.queryNotes(query),
                repo.observeSettings(),
                repo.eventsFlow,
                NotesCombiner(0, repo),
            )
        }

        // mapLatest cancels a running mapping when a newer value arrives; emitAll suspends until
        // the source completes.
        collector.emitAll(
            notesResult.mapLatest(
                NotesUiMapper(
                    isLoading,
                    notesList,
                    tabIndex,
                    forceRefresh,
                    query,
                    viewModel,
                    timestamp,
                    subNotes,
                    yearIndex,
                )
            )
        )
    }
}
