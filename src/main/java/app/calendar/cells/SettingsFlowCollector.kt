/*
 * Builds the flows behind the calendar's settings and preview states. collectSettings combines the
 * account and sync flows of the account repository and drops repeated account lists. It then
 * passes each latest list to emitCalendarCells, together with the settings, sync flag and list
 * carried in prev. collectPreview, when enabled, combines observeHolidays with observeYear for the
 * current month through loadMonthArrangement. When disabled it emits only CalendarLoading.
 */
package app.calendar.cells

import kotlin.Triple as AccountTriple
import app.calendar.data.CalendarRepository
import app.calendar.data.RepositoryCallbacks
import app.calendar2.AccountListMerger
import app.calendar2.CalendarAccountRepository
import app.calendar2.combineAccounts
import app.calendar2.emitAccounts
import app.calendar2.emitMergedAccounts
import app.calendar2.flow
import app.calendar2.syncFlow
import app.calendar.logging.Logger2
import com.velrobex.yunocalendar.revamp.data.remote.model.AccountSettings
import java.util.Calendar
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.transformLatest

suspend fun collectSettings(
    collector: FlowCollector<Any>,
    repository: RepositoryCallbacks,
    host: CalendarViewModel,
    prev: AccountTriple<AccountSettings, Boolean, List<Any>>,
) {
    val settings = prev.first
    val syncEnabled = prev.second
    val replaceItem = prev.third

    val source = (repository as CalendarRepository).eventRepository as CalendarAccountRepository
    val accountsFlow = source.flow
        .combine(source.syncFlow) { accounts, sync -> source.combineAccounts(accounts, sync) }
        .distinctUntilChanged(CalendarAccountRepository.sameAccounts)
        .transformLatest { source.emitAccounts(this, it) }
        .transformLatest { emitMergedAccounts(this, it) }

    collector.emitAll(
        accountsFlow.transformLatest { accounts ->
            emitCalendarCells(this, accounts, repository, syncEnabled, settings, host, replaceItem)
        }
    )
}

suspend fun collectPreview(collector: FlowCollector<Any>, repository: RepositoryCallbacks, host: CalendarViewModel, prev: Boolean) {
    Logger2.log("enablePreviewDataStateFlow $prev")
    val flow = if (prev) {
        val calendar = Calendar.getInstance()
        val year = calendar.get(Calendar.YEAR)
        // Calendar.MONTH is zero-based, so adding one gives a month from 1 to 12, for example 3 in
        // March.
        val month = calendar.get(Calendar.MONTH) + 1
        val source = repository as CalendarRepository
        source.observeHolidays()
            .combine(source.observeYear(year, month)) { settings, resource ->
                loadMonthArrangement(year, month, repository, host, settings, resource)
            }
    } else {
        flowOf(CalendarLoading)
    }
    collector.emitAll(flow)
}
