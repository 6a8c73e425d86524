package app.calendar.main

import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn
import kotlinx.coroutines.flow.Flow

/**
 * kotlinx.coroutines' four-flow combine for a compiled suspend step ([transform]: the four values,
 * then the continuation), such as MonthlyCellLoader building the month view's state.
 */
@Suppress("UNCHECKED_CAST")
fun <T1, T2, T3, T4> combine(
    flow1: Flow<T1>,
    flow2: Flow<T2>,
    flow3: Flow<T3>,
    flow4: Flow<T4>,
    transform: Function5<Any?, Any?, Any?, Any?, Any?, Any?>,
): Flow<CalendarUiState> = kotlinx.coroutines.flow.combine(flow1, flow2, flow3, flow4) { a, b, c, d ->
    suspendCoroutineUninterceptedOrReturn<Any?> { continuation -> transform(a, b, c, d, continuation) } as CalendarUiState
}
