package app.calendar2

import android.content.Context
import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.MutablePreferences
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.longPreferencesKey
import com.google.gson.Gson
import com.velrobex.calendar2u.data.model.NcCalendarAccount
import com.velrobex.calendardatamodel.model.event.NcCalendarEvent
import java.lang.reflect.Type
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.map

/**
 * The events of the device's calendars as the calendar screens read them: the selected accounts,
 * their events, the loading state and the colour map, over the calendar queries and the stored
 * state of [accountRepository].
 */
@Suppress("UNCHECKED_CAST")
class CalendarEventLoader(
    @JvmField val accountRepository: CalendarAccountRepository,
) : SettingsObserver {
    @JvmField
    val context: Context = accountRepository.context

    @JvmField
    val gson: Gson = accountRepository.gson

    @JvmField
    val mapType: Type = accountRepository.mapType

    @JvmField
    val otherSharedPreferencesDataStore: DataStore<Preferences> =
        accountRepository.otherSharedPreferencesDataStore as DataStore<Preferences>

    /** The last loaded event list, as the first entry. */
    @JvmField
    val cachedEvents: ArrayList<Any?> = accountRepository.cachedEvents as ArrayList<Any?>

    val colorMapState: Flow<Map<String, Int>> = accountRepository.colorMapState as Flow<Map<String, Int>>

    val scope: CoroutineScope = accountRepository.externalScope

    val isLoading: MutableStateFlow<Boolean> = accountRepository.mutableFlagState as MutableStateFlow<Boolean>

    val loadingState: MutableStateFlow<Boolean>
        get() = isLoading

    /** Changes whenever a new event list is cached. */
    val accountsFlow: Flow<Long> = accountRepository.longState as Flow<Long>

    fun loadAccounts(context: Context): List<NcCalendarAccount> =
        CalendarAccountRepository.loadAccounts(accountRepository, context) as List<NcCalendarAccount>

    /** The events from [startCal] to [endCal] of the calendars whose ids are [calendarIds]. */
    fun loadEvents(context: Context, startCal: Calendar, endCal: Calendar, calendarIds: List<Int>): List<NcCalendarEvent> {
        val selected = loadAccounts(context).filter { it.id.toInt() in calendarIds }
        return accountRepository.loadEvents(context, startCal, endCal, selected) as List<NcCalendarEvent>
    }

    suspend fun updateColorMap(colorMap: Map<String, Int>) {
        accountRepository.updateColorMap(HashMap(colorMap))
    }

    fun saveLastCalendarEventListQueryTimestamp(preferences: MutablePreferences) {
        preferences[longPreferencesKey("LAST_CALENDAR_EVENT_LIST_QUERY_TIMESTAMP")] = System.currentTimeMillis()
    }

    /** Stores a new query time, after which the event list is read again. */
    suspend fun reloadEvents() = sixSecondDelay()

    override fun getEventsFlow(): Flow<List<NcCalendarAccount>> =
        otherSharedPreferencesDataStore.data.map { preferences ->
            val unselected = unselectedAccountsLoad(this, preferences)
            loadAccounts(context).filterNot { account ->
                unselected.any {
                    it.id == account.id && it.accountName == account.accountName && it.accountType == account.accountType
                }
            }
        }

    override suspend fun loadEvents(accounts: List<NcCalendarAccount>): List<NcCalendarEvent> =
        CalendarEventLoader2(context, this, accounts.map { it.id.toInt() }).getNcCalendarEventArrayList()

    override suspend fun filterMonth(events: List<NcCalendarEvent>, year: Int, month: Int): List<NcCalendarEvent> =
        coroutineScope { MonthEventFilter(events, year, month).invoke(this).toList() }

    override fun toCalendarCells(events: List<NcCalendarEvent>): Map<String, List<NcCalendarEvent>> {
        val format = SimpleDateFormat("yyyyMMdd", Locale.US)
        return events.groupBy { format.format(Date(it.startDateForDisplay)) }
    }

    companion object {
        @JvmStatic
        fun loadAccounts(loader: CalendarEventLoader, context: Context): List<NcCalendarAccount> =
            loader.loadAccounts(context)

        /** Two account lists are the same when their accounts, selection and colours match in order. */
        @JvmField
        val sameAccounts: (Any?, Any?) -> Boolean = { old, new ->
            old is List<*> && new is List<*> && old.size == new.size && old.indices.all { i ->
                val a = old[i]
                val b = new[i]
                if (a is NcCalendarAccount && b is NcCalendarAccount) {
                    a == b && a.selected == b.selected && a.customColor == b.customColor
                } else {
                    a == b
                }
            }
        }
    }
}
