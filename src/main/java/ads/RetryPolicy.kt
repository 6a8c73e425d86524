package ads

import androidx.datastore.preferences.core.emptyPreferences
import java.io.IOException
import kotlin.coroutines.Continuation
import kotlinx.coroutines.flow.FlowCollector

/**
 * The app's merged catch handlers for DataStore reads (kinds 0 to 3, 9, 14 and 19): a read that fails with
 * an IOException goes on with empty preferences; any other error is rethrown.
 */
class RetryPolicy(
    private val arity: Int,
    private val kind: Int,
    continuation: Continuation<*>?,
) : suspend (FlowCollector<Any?>, Throwable) -> Unit {

    override suspend fun invoke(collector: FlowCollector<Any?>, exception: Throwable) {
        when (kind) {
            0, 1, 2, 3, 9, 14, 19 -> if (exception is IOException) collector.emit(emptyPreferences()) else throw exception
            else -> throw IllegalArgumentException("RetryPolicy kind $kind")
        }
    }
}
