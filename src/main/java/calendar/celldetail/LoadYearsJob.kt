package calendar.celldetail

import com.velrobex.yunocalendar.revamp.data.model.CalendarNotes2
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.MutableStateFlow

/**
 * Keeps [viewModel]'s list of the years that have notes up to date, in ascending order, and gives
 * each year its tab flag.
 */
internal class LoadYearsJob(private val viewModel: NotesViewModel) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        viewModel.allNotes.collect { notes ->
            val years = notes.map { (it as CalendarNotes2).dateKey.substring(0, 4).toInt() }.distinct().sorted()
            for (year in years) {
                if (!viewModel.tabFlows.containsKey(year)) viewModel.tabFlows[year] = MutableStateFlow(false)
            }
            viewModel.yearListFlow.value = years
        }
    }
}
