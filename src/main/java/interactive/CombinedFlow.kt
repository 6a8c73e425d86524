package interactive

import androidx.datastore.preferences.core.Preferences
import app.calendar2.CalendarAccountRepository
import app.calendar2.unselectedAccountsLoad
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.map

/**
 * The app's merged inline flow operators, the operator chosen by [kind]:
 * 6: [upstream] with [arg] as its catch handler (a suspend (FlowCollector, Throwable) block);
 * 3: the unselected calendar accounts read from each preferences value of [upstream], [arg]
 * being the [CalendarAccountRepository].
 */
class CombinedFlow(
    private val kind: Int,
    private val upstream: Flow<*>,
    private val arg: Any?,
) : Flow<Any?> {
    @Suppress("UNCHECKED_CAST")
    private val flow: Flow<Any?> = when (kind) {
        6 -> (upstream as Flow<Any?>).catch(arg as suspend FlowCollector<Any?>.(Throwable) -> Unit)
        3 -> upstream.map { preferences ->
            unselectedAccountsLoad(arg as CalendarAccountRepository, preferences as Preferences)
        }
        else -> throw IllegalArgumentException("CombinedFlow kind $kind")
    }

    override suspend fun collect(collector: FlowCollector<Any?>) {
        flow.collect(collector)
    }
}
