// Stand-in for kotlinx.coroutines.flow's FlowKt as the shrinker named it (ei.a0_2): w = mapLatest, n = emitAll, as app.calendar.ui2.HolidayFlowCollector calls them.
package ei

import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.mapLatest

object a0_2 {
    @OptIn(ExperimentalCoroutinesApi::class)
    @JvmStatic
    fun <T, R> w(flow: Flow<T>, transform: suspend (T) -> R): Flow<R> = flow.mapLatest(transform)

    @JvmStatic
    suspend fun <T> n(flow: Flow<T>, collector: FlowCollector<T>) = collector.emitAll(flow)
}
