package app.calendar2

import androidx.datastore.preferences.core.emptyPreferences
import java.io.IOException
import kotlin.coroutines.Continuation
import kotlinx.coroutines.flow.FlowCollector

/**
 * The catch handlers of [CalendarAccountRepository]'s preference flows (kinds 2, 3 and 4, one per
 * flow): a failed read continues with empty preferences, any other error ends the flow.
 * [arity] is the block's arity with its continuation, 3.
 */
class PreferencesFlowLambda(
    @Suppress("UNUSED_PARAMETER") arity: Int,
    private val kind: Int,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (FlowCollector<Any?>, Throwable) -> Unit {
    override suspend fun invoke(collector: FlowCollector<Any?>, error: Throwable) {
        when (kind) {
            2, 3, 4 -> if (error is IOException) collector.emit(emptyPreferences()) else throw error
            else -> throw IllegalArgumentException("PreferencesFlowLambda kind $kind")
        }
    }
}
