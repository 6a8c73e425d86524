/*
 * Builds the month view as a flow and forwards it to the given collector. Grid cells come from the
 * repository first. A cells flow is then merged by combine with month events, data-store-driven
 * month data, device account events and month extras, and MonthCellsCombiner turns each emission
 * into the final value. Nothing is emitted until every combined flow has produced a value.
 */
package app.calendar.data

import app.calendar2.AccountsFromFlowLoader
import kotlinx.coroutines.flow.mapLatest
import app.calendar2.ChunkedListProcessor
import app.calendar2.CalendarAccountRepository
import com.velrobex.yunocalendar.revamp.data.remote.model.AccountSettings
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.Dispatchers

class CalendarMonthLoadCoroutine(private val repository: CalendarRepository, private val year: Int, private val month: Int) {
    suspend operator fun invoke(collector: FlowCollector<Any>, settings: AccountSettings) {
        val firstDayOfWeek: Int = settings.calendarFirstDayOfWeek
        val isLayoutMode = settings.calendarStyle == 2

        // getCells is given month minus one, while every other call here gets month unchanged;
        // month 3 reaches getCells as 2.
        val cells = repository.getCells(year, month - 1, firstDayOfWeek, isLayoutMode)
        val cellsFlow = repository.cellsSource.cellsFlow(cells, year, month)

        val monthEventsFlow = repository.observeMonth(year, month)
        // flatMapLatest cancels the previous loader flow whenever the data store emits again.
        val monthDataFlow = repository.dataStore.dataFlow().flatMapLatest { MonthDataLoader(month, year, repository)(it) }
        // The device calendar events of the month, keyed by day (yyyyMMdd).
        val accountsFlow = repository.eventRepository.eventsFlow
            .mapLatest { repository.eventRepository.loadEvents(it) }
            .mapLatest { ChunkedListProcessor(it, repository.eventRepository as CalendarAccountRepository, year, month)() }
            .mapLatest { repository.eventRepository.toCalendarCells(it) }

        // flowOn runs the four sources and their combination on Dispatchers.Default.
        val monthFlow = combine(
            monthEventsFlow,
            monthDataFlow,
            accountsFlow,
            repository.getMonthExtra(year, month)
        ) { monthEvents, monthData, accounts, extra ->
            listOf(monthEvents, monthData, accounts, extra)
        }.flowOn(Dispatchers.Default)

        collector.emitAll(combine(cellsFlow, monthFlow) { cellsData, monthData ->
            MonthCellsCombiner(year, month, settings, cells)(cellsData, monthData)
        })
    }

}
