package app.calendar2

import androidx.datastore.preferences.core.MutablePreferences
import androidx.datastore.preferences.core.edit
import com.velrobex.calendar2u.data.model.NcCalendarAccount
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.combine
import kotlinx.serialization.builtins.ListSerializer
import kotlinx.serialization.json.Json

/*
 * The device calendars as the settings pages read and choose them: every calendar of the device
 * with whether its events are shown and its colour (the unselected calendars and the colour map
 * that CalendarAccountRepository keeps in its store).
 */

/** The unselected calendars, each time they change. */
val CalendarAccountRepository.flow: Flow<*>
    get() = debouncedFlow

/** The calendars' colour map, each time it changes. */
val CalendarAccountRepository.syncFlow: Flow<*>
    get() = colorMapState

/** The selected calendars' first input (the unselected calendars), as the calendar views read it. */
val CalendarAccountRepository.selectedAccountsFlow: Flow<*>
    get() = debouncedFlow

/** The colour map, the calendar views' second input. */
val CalendarAccountRepository.accountListFlow: Flow<*>
    get() = colorMapState

/** Every calendar of the device, each marked selected unless it is unselected, in its chosen colour. */
@Suppress("UNCHECKED_CAST")
suspend fun CalendarAccountRepository.combineAccounts(unselected: Any?, colorMap: Any?): List<NcCalendarAccount> =
    (AccountListMerger(this, null, 0) as suspend (Any?, Any?) -> Any?).invoke(unselected, colorMap) as List<NcCalendarAccount>

/** Every calendar of the device with its selection and colour, each time either changes. */
fun CalendarAccountRepository.allAccountsFlow(): Flow<List<NcCalendarAccount>> =
    debouncedFlow.combine(colorMapState) { unselected, colors -> combineAccounts(unselected, colors) }

/** Hands the calendars on, sorted as the device lists them. */
suspend fun CalendarAccountRepository.emitAccounts(collector: FlowCollector<List<NcCalendarAccount>>, accounts: List<NcCalendarAccount>) {
    collector.emit(accounts.sorted())
}

/**
 * Stores which calendars' events are shown: every calendar of [accounts] that is not selected is
 * kept in the unselected list (SaveUnselectedCalendarAccounts), the others are shown.
 */
suspend fun CalendarAccountRepository.saveSelectedAccounts(accounts: List<NcCalendarAccount>) {
    val unselected = accounts.filter { !it.selected }
    val json = Json.encodeToString(ListSerializer(NcCalendarAccount.serializer()), unselected)
    @Suppress("UNCHECKED_CAST")
    otherSharedPreferencesDataStore.edit(SaveUnselectedCalendarAccounts(json, null) as suspend (MutablePreferences) -> Unit)
}

/** Stores [color] as the colour [account]'s events are shown in (its entry in the colour map). */
suspend fun CalendarAccountRepository.saveAccountColor(account: NcCalendarAccount, color: Int) {
    accountMapBuild(listOf(account.copy(color = color)))
}


/** Hands the merged calendars on (the last step of the settings page's calendar list). */
suspend fun emitMergedAccounts(collector: FlowCollector<List<NcCalendarAccount>>, accounts: List<NcCalendarAccount>) {
    collector.emit(accounts)
}
