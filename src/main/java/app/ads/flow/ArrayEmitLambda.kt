package app.ads.flow

import androidx.work.impl.constraints.ConstraintsState
import kotlinx.coroutines.flow.FlowCollector

/**
 * The emit step of ParallelFlowCollector's combine, [kind] as its array factory's: 0 and 1 emit the
 * array of lists as one value ([emitArray]); 2 emits the first constraints state that is not
 * "met" ([emitFirstNonDefault], WorkManager's constraints tracking).
 */
class ArrayEmitContinuation(
    private val arity: Int,
    private val kind: Int,
    continuation: kotlin.coroutines.Continuation<*>?,
) : suspend (FlowCollector<Any?>, Array<Any?>) -> Unit {

    @Suppress("UNCHECKED_CAST")
    override suspend fun invoke(collector: FlowCollector<Any?>, values: Array<Any?>) {
        when (kind) {
            0, 1 -> (collector as FlowCollector<Array<List<Any?>>>).emitArray(values as Array<List<Any?>>)
            else -> (collector as FlowCollector<ConstraintsState>).emitFirstNonDefault(values as Array<ConstraintsState>)
        }
    }
}
