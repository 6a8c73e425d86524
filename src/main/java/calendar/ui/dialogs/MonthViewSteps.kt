package calendar.ui.dialogs

import app.calendar.data.CalendarRepository
import app.calendar.data.RepositoryCallbacks
import com.velrobex.calendardatamodel.model.longweekend.LongWeekendYear
import java.util.Calendar
import kotlin.coroutines.Continuation
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.map

/**
 * The month view model's flow steps, the step chosen by [kind]. Kind 2 (a refresh of the month
 * view): the long weekends of this year in the region, as their months (LongWeekendMonth), read
 * from [dataManager].
 */
class RefreshFlowLambda(
    private val continuation: Continuation<*>?,
    private val owner: Any?,
    private val dataManager: RepositoryCallbacks,
    private val kind: Int,
) : suspend (FlowCollector<List<Any?>>, Boolean) -> Unit {

    @Suppress("UNCHECKED_CAST")
    override suspend fun invoke(collector: FlowCollector<List<Any?>>, refresh: Boolean) {
        when (kind) {
            2 -> {
                val repository = dataManager as CalendarRepository
                val year = Calendar.getInstance()[Calendar.YEAR]
                val months: Flow<List<Any?>> = repository.getLocalisedDataFlow(year, repository.getLanguageCode(), false)
                    .map { (it as LongWeekendYear?)?.longWeekendMonths.orEmpty() }
                collector.emitAll(months)
            }
            else -> throw IllegalStateException("RefreshFlowLambda kind $kind has no step")
        }
    }
}

/**
 * The month view model's two-value combine steps, the step chosen by [kind]. Kind 3: whether the
 * month is loading with its day cells (a List of CalendarCellItem, null before they are read).
 */
class WeekTransform(
    private val kind: Int,
    private val arity: Int,
    private val continuation: Continuation<*>?,
) : suspend (Any?, Any?) -> Any? {

    override suspend fun invoke(first: Any?, second: Any?): Any? = when (kind) {
        3 -> Pair(first as Boolean, second as List<*>?)
        else -> throw IllegalStateException("WeekTransform kind $kind has no step")
    }
}
