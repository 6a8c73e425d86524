package app.ads.flow

/**
 * Combine steps of two flows' latest values; [kind] picks the step. Kind 1 joins two lists, this
 * year's holidays then next year's (app.calendar.ui2.HolidayFlowCollector).
 */
class FlowCombineLambda(private val arity: Int, private val kind: Int, private val continuation: Any?) : suspend (Any?, Any?) -> Any? {
    override suspend fun invoke(first: Any?, second: Any?): Any? = when (kind) {
        1 -> (first as List<*>) + (second as List<*>)
        else -> throw IllegalStateException("FlowCombineLambda kind $kind has no step")
    }
}
