package app.calendar.cells

import app.calendar.data.CalendarRepository
import app.calendar.data.RepositoryCallbacks
import app.country.CountryCode
import app.ui.screens.RegionStore
import com.velrobex.calendar2u.data.model.CalendarCellItem
import com.velrobex.calendar2u.data.model.NcCalendarAccount
import com.velrobex.yunocalendar.revamp.data.remote.model.AccountSettings
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.emitAll
import app.calendar2.selectedAccountsFlow
import app.calendar2.accountListFlow
import kotlin.coroutines.Continuation

/*
 * The states and jobs of the calendar display settings page (CalendarSettingsViewModel).
 */

/** The state of the calendar settings page: [AccountEvent.initial] until its settings are read, then [CalendarSettingsSuccess]. */
interface SettingsUiState

/** The page's state while its settings and the device's calendars are still being read. */
class AccountEvent private constructor() : SettingsUiState {
    override fun toString(): String = "Loading"

    companion object {
        @JvmField
        val initial = AccountEvent()
    }
}

/** The state of the page's month preview: [CalendarLoading] while it is off or loading, then [CalendarResult] or [CalendarError]. */
sealed class PermissionSettingsState {
    companion object {
        @JvmField
        val initial: PermissionSettingsState = CalendarLoading
    }
}

data object CalendarLoading : PermissionSettingsState()

/**
 * The month preview: the month's holidays ([rawData]), its weekday header cells, its rows and day
 * cells, the settings it is arranged by and the month's title ([displayedDate]).
 */
data class CalendarResult(
    val rawData: String,
    val weekdays: List<Any>,
    val cellRows: Int,
    val startColumn: List<Any>,
    val arrangementSequence: AccountSettings,
    val displayedDate: String,
) : PermissionSettingsState()

data class CalendarError(val exception: Exception) : PermissionSettingsState()

/** The page's view model, under the name the settings flows give their host. */
typealias CalendarViewModel = CalendarSettingsViewModel

/** What the view model's permissionState holds: the country the calendar is set to. */
object PurchaseManagerCompanion {
    @JvmField
    val permissionStateLoader: () -> CountryCode = { CountryCode.of(RegionStore.currentRegion().regionKey) }
}

/** SettingsLauncher kind 0: writes the page's fixed baseline (clearSettings). */
class SettingsPrimaryActionJob(private val viewModel: CalendarSettingsViewModel, @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?) :
    suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = clearSettings(viewModel)
}

/** SettingsLauncher's other kinds: puts the app's defaults back (resetSettings). */
class SettingsSecondaryActionJob(private val viewModel: CalendarSettingsViewModel, @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?) :
    suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = resetSettings(viewModel)
}

/**
 * The view model's two flows' blocks: kind 0 turns the settings with the permission flag and the
 * device's calendars into the page's state (collectSettings), kind 1 the preview flag into the
 * month preview (collectPreview).
 */
class SettingsFlowCollector(
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
    private val repository: RepositoryCallbacks,
    private val host: CalendarSettingsViewModel,
    private val kind: Int,
) : suspend (FlowCollector<Any>, Any?) -> Unit {
    @Suppress("UNCHECKED_CAST")
    override suspend fun invoke(collector: FlowCollector<Any>, value: Any?) {
        when (kind) {
            // CalendarViewsLambda's kind 11 (showCombined): the settings with the permission flag
            // and every device calendar, selected or not.
            11 -> {
                val calendarRepository = repository as CalendarRepository
                val accounts = calendarRepository.eventRepository as app.calendar2.CalendarAccountRepository
                val accountsFlow = combine(accounts.selectedAccountsFlow, accounts.accountListFlow, app.calendar2.AccountListMerger(accounts, null, 0) as suspend (Any?, Any?) -> Any?)
                collector.emitAll(combine(calendarRepository.getSettingsFlow(), accountsFlow, app.calendar2.AccountListMerger(value as Boolean?, null, 2) as suspend (Any?, Any?) -> Any) as kotlinx.coroutines.flow.Flow<Any>)
            }
            0 -> {
                val item = value as app.account.ui.AccountSettingsItem
                collectSettings(collector, repository, host, Triple(item.accountSettings, item.show == true, item.accounts as List<Any>))
            }
            else -> collectPreview(collector, repository, host, value as Boolean)
        }
    }
}

/**
 * Emits the page's state for [accounts] (the device's calendars, selected or not): the summary
 * of the calendars shown, and the preview cells built with [settings].
 */
@Suppress("UNUSED_PARAMETER")
suspend fun emitCalendarCells(
    collector: FlowCollector<Any>,
    accounts: List<NcCalendarAccount>,
    repository: RepositoryCallbacks,
    permissionGranted: Boolean,
    settings: AccountSettings,
    host: CalendarViewModel,
    replaceItem: List<Any>,
) {
    val selected = accounts.filter { it.selected }
    val summary = selected.joinToString(", ") { it.label }
    collector.emit(CalendarCellLoader(repository, permissionGranted, settings, host, selected, summary))
}
