/*
 * Serves as a transformLatest block with two modes chosen by mode. Mode 0 takes a list of years
 * and registers a fresh MutableStateFlow(false) trigger for each year in viewModel.notesMap. It
 * then builds one YearNotesFlowJob-driven StateFlow per year, combines them, debounces and maps
 * the result through CombinedNotesMapper. Any other mode combines five screen sources and hands
 * each result to BuildNoteFlowJob.
 */
package calendar.celldetail

import androidx.lifecycle.viewModelScope
import app.calendar.data.CalendarRepository
import app.calendar.data.RepositoryCallbacks
import calendar.common.YearNotesFlowJob
import calendar.flow.ArrayCombineFlow
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.debounce
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.mapLatest
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.flow.transformLatest
import kotlin.Triple as Tuple3

internal class LoadAllNotesJob(
    private val viewModel: NotesViewModel,
    private val repository: RepositoryCallbacks,
    private val mode: Int,
) : suspend (FlowCollector<Any?>, Any?) -> Unit {
    override suspend fun invoke(
        collector: FlowCollector<Any?>,
        input: Any?,
    ) {
        when (mode) {
            // Builds one note flow per year and combines them.
            0 -> {
                val calendarNotes2List = input as List<Int>
                val flows = ArrayList<Flow<Any?>>()
                for (calendarNotes2 in calendarNotes2List) {
                    // Each run replaces any trigger already stored for that year, so code that
                    // sets notesMap[year] afterwards drives only the flow built here.
                    viewModel.notesMap[calendarNotes2] = MutableStateFlow(false)
                    val trigger = viewModel.notesMap[calendarNotes2]
                    flows.add(
                        if (trigger != null) {
                            // WhileSubscribed(5000) keeps the year's upstream alive for 5 s after
                            // the last collector leaves; the initial value is null until that
                            // year's notes arrive.
                            trigger.transformLatest(YearNotesFlowJob(repository, calendarNotes2))
                                .stateIn(viewModel.viewModelScope, SharingStarted.WhileSubscribed(5000L), null)
                        } else {
                            flowOf(null)
                                .stateIn(viewModel.viewModelScope, SharingStarted.WhileSubscribed(5000L), null)
                        },
                    )
                }
                // debounce(100) collapses per-year emissions arriving within 100 ms into one
                // array, and mapLatest cancels a mapping still running when a newer array comes
                // in.
                val combinedFlow = ArrayCombineFlow(flows.toList().toTypedArray(), 1)
                    .debounce(100L)
                    .mapLatest(CombinedNotesMapper(viewModel, calendarNotes2List))
                collector.emitAll(combinedFlow)
            }

            // Combines the screen inputs and switches to the matching note flow.
            else -> {
                // The input must be a Triple of Boolean, List<String> and Number; these become
                // isReminder, subNotes and position for BuildNoteFlowJob.
                val triple = input as Tuple3<*, *, *>
                val booleanValue = triple.first as Boolean
                val subNotes = triple.second as List<String>
                val intValue = (triple.third as Number).toInt()
                // The repository must be a CalendarRepository or this cast throws; the settings
                // flow is requested again for every new input.
                val settingsFlow = (repository as CalendarRepository).settingsFlow()
                // combine emits only after all five sources have produced a value;
                // BuildNoteFlowJob casts each combined value to a Tuple4.
                val noteFlow = combine(
                    viewModel.notesSource,
                    viewModel.loadedYears,
                    viewModel.pageIndex,
                    viewModel.filterState,
                    settingsFlow,
                    UiInputsCombiner(),
                ).transformLatest(
                    BuildNoteFlowJob(viewModel, booleanValue, subNotes, intValue, repository),
                )
                collector.emitAll(noteFlow)
            }
        }
    }
}
