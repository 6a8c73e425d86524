package interactive

import androidx.datastore.preferences.core.Preferences
import app.calendar2.CalendarAccountRepository
import app.calendar2.unselectedAccountsLoad
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.flowOf
import ui.ads.BirthdayEditHost

/**
 * The app's merged inline flow operators, the operator chosen by [kind]:
 * 6: [upstream] with [arg] as its catch handler (a suspend (FlowCollector, Throwable) block);
 * 3: the unselected calendar accounts read from each preferences value of [upstream], [arg]
 * being the [CalendarAccountRepository];
 * 1: the day cells of the month of each selected date (year, month 1 to 12, day) of [upstream],
 * [arg] being the month view model (null while no date is selected).
 */
class CombinedFlow(
    private val kind: Int,
    private val upstream: Flow<*>,
    private val arg: Any?,
) : Flow<Any?> {
    @Suppress("UNCHECKED_CAST")
    @OptIn(kotlinx.coroutines.ExperimentalCoroutinesApi::class)
    private val flow: Flow<Any?> = when (kind) {
        6 -> (upstream as Flow<Any?>).catch(arg as suspend FlowCollector<Any?>.(Throwable) -> Unit)
        3 -> upstream.map { preferences ->
            unselectedAccountsLoad(arg as CalendarAccountRepository, preferences as Preferences)
        }
        1 -> (upstream as Flow<Triple<Int, Int, Int>?>).flatMapLatest { date ->
            if (date == null) flowOf(null) else (arg as BirthdayEditHost).repository.observeCalendarCells(date.first, date.second)
        }
        else -> throw IllegalArgumentException("CombinedFlow kind $kind")
    }

    override suspend fun collect(collector: FlowCollector<Any?>) {
        flow.collect(collector)
    }
}

/** [CombinedFlow] of kind 1 as the month view model keeps it: the selected month's day cells. */
@Suppress("UNCHECKED_CAST")
fun CombinedFlow(kind: Int, selectedDate: kotlinx.coroutines.flow.StateFlow<Triple<Int, Int, Int>?>, viewModel: BirthdayEditHost): Flow<List<com.velrobex.calendar2u.data.model.CalendarCellItem>?> =
    CombinedFlow(kind, selectedDate as Flow<*>, viewModel as Any?) as Flow<List<com.velrobex.calendar2u.data.model.CalendarCellItem>?>

/** The weekdays (Calendar.SUNDAY 1 to SATURDAY 7) in the order the week shows them, from its first day on. */
class WeekdayIndicesInitializer(private val dataManager: app.calendar.data.RepositoryCallbacks, private val kind: Int) : () -> IntArray {
    override fun invoke(): IntArray {
        val first = java.util.Calendar.getInstance(dataManager.getLocale()).firstDayOfWeek
        return IntArray(7) { (first - 1 + it) % 7 + 1 }
    }
}
