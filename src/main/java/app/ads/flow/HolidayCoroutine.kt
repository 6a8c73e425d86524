package app.ads.flow

import kotlinx.coroutines.flow.FlowCollector

/**
 * Combine steps; [kind] picks the step. Kind 10 is kotlinx.coroutines' two-flow combine step: it
 * passes the latest values of both flows to [transform] and emits the result. Kind 3 is the
 * month view's state step ([owner] its MainViewModel).
 */
class HolidayCoroutine(
    private val transform: Function3<Any?, Any?, Any?, Any?>?,
    private val owner: Any?,
    private val kind: Int,
) : suspend (FlowCollector<Any?>, Any?) -> Unit {

    @Suppress("UNCHECKED_CAST")
    override suspend fun invoke(collector: FlowCollector<Any?>, input: Any?) {
        when (kind) {
            10 -> {
                val values = input as Array<*>
                collector.emit((transform as suspend (Any?, Any?) -> Any?)(values[0], values[1]))
            }
            // The month view's state (MainViewModel.combinedState) from whether its month is
            // loading and its day cells: EmptyState until the cells are there, then their weeks.
            3 -> {
                val (loading, cells) = input as Pair<*, *>
                collector.emit(if (loading == true || cells == null) calendar.ui.dialogs.EmptyState else (cells as List<*>).chunked(7))
            }
            else -> throw IllegalStateException("HolidayCoroutine kind $kind has no step")
        }
    }
}
