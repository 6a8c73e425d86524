/*
 * Acts as the transformLatest block that turns one combined screen-input tuple into a note flow
 * and forwards everything that flow emits. The tuple's four fields are unpacked by cast. When the
 * third field is true, the job follows viewModel.dataFlow through NoteDetailsFlowJob. Otherwise it
 * emits a single value computed once from those fields and the current dataFlow value.
 */
package calendar.celldetail

import app.calendar.data.RepositoryCallbacks
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.transformLatest
import tuples.Tuple4
import java.util.LinkedHashMap

internal class BuildNoteFlowJob(
    private val viewModel: NotesViewModel,
    private val isReminder: Boolean,
    private val subNotes: List<String>,
    private val position: Int,
    private val repository: RepositoryCallbacks,
) : suspend (FlowCollector<Any?>, Any?) -> Unit {
    override suspend fun invoke(
        collector: FlowCollector<Any?>,
        input: Any?,
    ) {
        // The input must be a Tuple4 of List, Number, Boolean and Number, or these casts throw
        // ClassCastException; the Number fields go through toInt and toLong, so any boxed numeric
        // type is accepted.
        val settings4 = input as Tuple4<*, *, *, *>
        val models4 = settings4.first as List<*>
        val models2 = (settings4.second as Number).toInt()
        val calendar = settings4.third as Boolean
        val models3 = (settings4.fourth as Number).toLong()
        val flow: Flow<Any?> = if (calendar) {
            // transformLatest cancels the running NoteDetailsFlowJob each time dataFlow emits, so
            // only the newest data value is being worked on.
            viewModel.dataFlow.transformLatest(
                NoteDetailsFlowJob(
                    repository,
                    isReminder,
                    models4,
                    models2,
                    calendar,
                    viewModel,
                    models3,
                    subNotes,
                    position,
                ),
            )
        } else {
            // This branch reads dataFlow.value once, at this moment, so later dataFlow changes are
            // not seen until a new input tuple arrives.
            flowOf(
                android.support.v4.media.a_2.d0(
                    android.support.v4.media.a_2.c0(
                        android.support.v4.media.a_2.b0(
                            android.support.v4.media.a_2.a0(
                                android.support.v4.media.a_2.Z(
                                    Tuple4(isReminder, models4, models2, calendar),
                                    viewModel.dataFlow.value,
                                ),
                                LinkedHashMap<Any, Any>(),
                            ),
                            models3,
                        ),
                        subNotes,
                    ),
                    position,
                ),
            )
        }
        // emitAll suspends until the chosen flow completes; when the caller's transformLatest
        // receives a new tuple, this call is cancelled.
        collector.emitAll(flow)
    }
}
