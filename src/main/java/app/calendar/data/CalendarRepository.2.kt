package app.calendar.data

import account.AccountSettingsService
import account.RemoteSettingsSource
import analytics.Analytics
import android.content.Context
import app.calendar.store.CalendarDataStore
import app.calendar2.AirportPreferenceStore
import app.calendar2.CalendarSettingsSync
import app.calendar2.ReminderIdRepository
import app.calendar2.SettingsObserver
import app.calendar2.SettingsStore
import app.context.EventLoader
import app.context.FestivalCache
import com.velrobex.calendar2u.data.model.CalendarCellItem
import com.velrobex.calendardatamodel.model.CalCell
import com.velrobex.calendardatamodel.model.birthday.toBirthday
import com.velrobex.yunocalendar.revamp.data.local.db.room.model.toUserAccountNote
import com.velrobex.yunocalendar.revamp.data.remote.model.AccountSettings
import com.velrobex.yunocalendar.revamp.data.remote.model.DiscoverySimplified
import com.velrobex.yunocalendar.revamp.data.remote.model.UserProfile
import com.velrobex.yunocalendar.revamp.data.remote.model.note.SetBirthdayApiRequestData
import com.velrobex.yunocalendar.revamp.data.remote.model.note.SetUserAccountNoteApiRequestData
import event.YunoBirthdayEvent
import event.YunoEventEvent
import event.YunoNoteEvent
import festival.FestivalRepository
import logging.Logger2
import preferences.PreferenceStore
import solarterms.SolarTermsLocalSource
import java.io.File
import java.util.Calendar
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import kotlinx.coroutines.withContext

class CalendarRepository(
    val calendarDataStore: CalendarDataStore,
    val airportPreferenceStore: AirportPreferenceStore,
    val preferenceStore: PreferenceStore,
    val solarTermsLocalSource: SolarTermsLocalSource,
    val eventLoader: EventLoader,
    val festivalRepository: FestivalRepository,
    val festivalCache: FestivalCache,
    val accountSettingsService: AccountSettingsService,
    val calendarSettingsSync: CalendarSettingsSync,
    val reminderIdRepository: ReminderIdRepository,
    val settingsObserver: SettingsObserver,
    val settingsStore: SettingsStore,
    val stateFlow: kotlinx.coroutines.flow.MutableStateFlow<*>
) : EventRepositoryCallbacks {

    lateinit var userProfile: UserProfile
    lateinit var cachedValue: String
    lateinit var context: Context

    val calendarInfoMutex: Lazy<Mutex> = lazy { Mutex() }

    suspend fun buildCalendarCellItems(
        calCells: ArrayList<CalCell?>,
        accountSettings: AccountSettings,
        events: Map<String, List<*>>
    ): ArrayList<CalendarCellItem> {
        Logger2.log("calCellListToCalendarCellItemList")
        val showMoonPhase = accountSettings.enableCalendarMoonPhaseIcon
        val showNotes = accountSettings.enableNoteIcon
        val showBirthdays = accountSettings.enableBirthdayIcon
        val showPersonalEvents = accountSettings.enablePersonalEventIcon

        val items = ArrayList<CalendarCellItem>()

        for (cell in calCells) {
            // A null cell still adds an empty item, so item positions match calCells.
            if (cell == null) {
                items.add(CalendarCellItem(CalCell()))
                continue
            }

            // Only cell types 1 to 5 get notes, birthdays, events and the display text
            val isDay = cell.type == 1 ||
                cell.type == 4 ||
                cell.type == 5 ||
                cell.type == 2 ||
                cell.type == 3
            if (!isDay) {
                items.add(CalendarCellItem(cell))
                continue
            }

            // Only the date fields are set; the time fields keep the current time. Calendar months
            // start at 0, hence month - 1.
            val cal = Calendar.getInstance()
            cal.set(Calendar.YEAR, cell.year)
            cal.set(Calendar.MONTH, cell.month - 1)
            cal.set(Calendar.DAY_OF_MONTH, cell.day)

            // Reading the display text needs context to be initialised first. It runs on the IO
            // dispatcher and is empty when the moon phase icon is off.
            val dateDisplayText = if (showMoonPhase) {
                withContext(Dispatchers.IO) {
                    loadCalendarInfo(context, cal)
                }
            } else {
                ""
            }

            val dateKey = android.support.v4.media.session.a_2.O(cal, "yyyyMMdd")
            val noteLines = if (showNotes) {
                // Only the first note event for the date is shown.
                events[dateKey]?.filterIsInstance<YunoNoteEvent>()?.firstOrNull()?.let {
                    parseNoteLines(it.data)
                } ?: emptyList()
            } else emptyList()

            val birthdays = if (showBirthdays) {
                events[dateKey]?.filterIsInstance<YunoBirthdayEvent>()?.map {
                    android.support.v4.media.a_2.e0(it.birthdayResponseData)
                } ?: emptyList()
            } else emptyList()

            val personalEvents = ArrayList<Any?>()
            if (showPersonalEvents) {
                events[dateKey]?.filterIsInstance<YunoEventEvent>()?.let {
                    personalEvents.addAll(it.map { yunoEventEvent ->
                        yunoEventEvent.eventResponseData.eventData
                    })
                }
            }
            items.add(CalendarCellItem(cell, birthdays, noteLines, dateDisplayText, personalEvents))
        }
        return items
    }

    /**
     * All calls share one lazily created Mutex, so Analytics.getCalendarInfo never runs
     * concurrently from this repository.
     */
    suspend fun loadCalendarInfo(context: Context, calendar: Calendar): String {
        val mutex = calendarInfoMutex.value
        return mutex.withLock {
            Analytics.getCalendarInfo(context, calendar)
        }
    }

    /**
     * Rearranges row-major cells into column-major order with weekCount + 1 slots per column. For
     * example, with weekCount 5, i = 8 (row 1, column 1) goes to j = 6 * 1 + 1 = 7.
     */
    fun alignCalendarGrid(
        month: Int,
        currentMonthCalCellList: ArrayList<CalCell?>,
        calCellList: ArrayList<CalCell?>
    ): ArrayList<CalCell?> {
        // Row count comes from the size of calCellList: 42 or more gives 6, 29 to 41 gives 5,
        // anything smaller gives 4.
        val weekCount = when {
            calCellList.size >= 42 -> 6
            calCellList.size > 28 -> 5
            else -> 4
        }
        val tempCalCellList = ArrayList(currentMonthCalCellList)
        val orderedCalCellList = ArrayList(currentMonthCalCellList)

        for (i in 0 until tempCalCellList.size) {
            // Moves the cells from week rows into day-of-week columns of weekCount + 1 cells
            val j = (weekCount + 1) * (i % 7) + i / 7
            // When j is inside the list, removing and then inserting at j replaces that slot, so
            // the list keeps its size.
            if (orderedCalCellList.size > j) {
                orderedCalCellList.removeAt(j)
            }
            // Every entry must be non-null here. A non-zero-type cell from another month becomes a
            // CalCell(true) placeholder.
            if (tempCalCellList[i]!!.type != 0 && tempCalCellList[i]!!.month != month) {
                orderedCalCellList.add(j, CalCell(true))
            } else {
                orderedCalCellList.add(j, tempCalCellList[i])
            }
        }
        return orderedCalCellList
    }

    private suspend fun syncUserData(timeStamp: Long) {
        val eventNotes = calendarDataStore.deleteAllFestivals()
            .map { it.toUserAccountNote() }
        val birthdays = calendarDataStore.deleteCalendarNotesCache()
            .map { it.toBirthday() }
        if (eventNotes.isNotEmpty() || birthdays.isNotEmpty()) {
            val setEventNotesApiRequestData =
                SetUserAccountNoteApiRequestData(eventNotes)
            val setBirthdayApiRequestData =
                SetBirthdayApiRequestData(birthdays)
            // The chunked call is used when either list has more than API_REQUEST_MAX (30)
            // entries.
            val response = if (eventNotes.size > API_REQUEST_MAX || birthdays.size > API_REQUEST_MAX) {
                (accountSettingsService as RemoteSettingsSource).syncUserAccountDataChunked(
                    setEventNotesApiRequestData,
                    setBirthdayApiRequestData,
                    languageCode,
                    timeStamp
                )
            } else {
                (accountSettingsService as RemoteSettingsSource).syncUserAccountData(
                    setEventNotesApiRequestData,
                    setBirthdayApiRequestData,
                    languageCode,
                    timeStamp
                )
            }

            // Sync markers are written only after a successful response that has data. An error
            // response sets both markers to -1. A response with no error and no data leaves them
            // unchanged.
            if (!response.hasError() && response.hasData()) {
                // If the data is null, the method returns before any marker is written.
                val responseData =
                    response.data ?: return
                // Only positive server times replace the stored last-sync values.
                if (responseData.lastNoteSync > 0) {
                    saveLastCheck(responseData.lastNoteSync)
                }
                if (responseData.lastBirthdaySync > 0) {
                    setLastSyncTime(responseData.lastBirthdaySync)
                }
                refreshAccount()
                syncCalYears()
                markSynced(System.currentTimeMillis())
                saveSyncTime(System.currentTimeMillis())
            } else {
                if (response.hasError()) {
                    markSynced(-1)
                    saveSyncTime(-1)
                }
            }
            return
        }
        // With no local notes or birthdays there is nothing to upload, so the sync is recorded as
        // done without a network call.
        markSynced(System.currentTimeMillis())
        saveSyncTime(System.currentTimeMillis())
    }

    private fun deleteRecursively(file: File) {
        if (file.isDirectory) {
            val files = file.listFiles()
            // Children are deleted before their directory, because File.delete fails on a
            // non-empty directory.
            for (child in files) {
                deleteRecursively(child)
            }
        }
        file.delete()
    }

    private fun filterActiveDiscoveries(list: List<DiscoverySimplified>?): List<DiscoverySimplified> {
        if (list == null) {
            return ArrayList()
        }
        val currentTimeMillis = System.currentTimeMillis()
        // Both bounds are exclusive, so an item is dropped at exactly its start or end time.
        val filtered = list
            .filter { currentTimeMillis > it.displayStartDate && currentTimeMillis < it.endDate }

        return filtered
            .sortedWith(DiscoveryComparator(0))
    }

    companion object {
        private const val API_REQUEST_MAX = 30
    }
}
