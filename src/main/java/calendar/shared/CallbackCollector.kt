package calendar.shared

import kotlinx.coroutines.flow.FlowCollector

/**
 * Hands each collected value to [callback]; kind 3 passes it as it is.
 */
class CallbackCollector(
    private val kind: Int,
    private val callback: Function1<*, *>,
) : FlowCollector<Any?> {
    @Suppress("UNCHECKED_CAST")
    override suspend fun emit(value: Any?) {
        when (kind) {
            else -> (callback as (Any?) -> Any?).invoke(value)
        }
    }
}
