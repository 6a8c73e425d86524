package app.calendar.data

import android.content.Context
import android.content.pm.PackageManager
import androidx.datastore.preferences.core.edit
import app.calendar.cell.CellSource
import app.calendar.store.CalendarDataStore
import app.calendar2.FestivalRepository
import app.context.AppPreferences
import app.context.CalendarSettings
import app.context.NotesRepository
import app.context.PreferenceStore
import app.ui.screens.LocaleHelper
import app.log.Logger2
import app.account.ui.AccountScreenUi
import app.account.ui.AppLocale
import app.util.Analytics
import com.velrobex.calendar2u.data.model.CalendarCellItem
import com.velrobex.calendardatamodel.model.CalCell
import com.velrobex.calendardatamodel.model.FestDay
import com.velrobex.calendardatamodel.model.Label
import com.velrobex.yunocalendar.R
import com.velrobex.yunocalendar.job.CheckAndUploadAccountSettingsWorker
import com.velrobex.yunocalendar.model.InstallationRecord
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.mapLatest
import kotlinx.coroutines.runBlocking
import java.util.ArrayList
import java.util.Calendar

class CalendarRepository(
    private val birthdayRepository: CalendarDataStore,
    private val calendarSettings: CalendarSettings,
    private val festivalRepository: FestivalRepository,
    private val notesRepository: NotesRepository,
    private val appPreferences: AppPreferences,
    private val preferenceStore: PreferenceStore,
    private val settingsState: StateFlow<*>,
    var context: Context,
) : CalendarRepositoryApi {

    private var cachedFestDays: ArrayList<CalendarCellItem>? = null
    private var cachedKey: String? = null
    private var cachedFestDaysLanguageCode: String? = null


    /**
     * Once a non-blank code is cached it is never read again, so later locale changes are not seen
     * here. The preference fallback uses runBlocking and blocks the calling thread.
     */
    fun getLanguageCode(): String {
        val languageCode = cachedKey
        if (languageCode == null || languageCode.isBlank()) {
            Logger2.log("languageCode is NULL or Blank. Getting preferred language code...")
            val locale = AppLocale.locale
            cachedKey = if (locale != null) {
                LocaleHelper.format(locale)
            } else {
                runBlocking { appPreferences.getPreferredLanguageCode() }
            }
        }
        Logger2.log("languageCode: $cachedKey")
        return cachedKey!!
    }



    fun saveCalendarColumnCount(year: Int, month: Int, startDay: Int, columnNumber: Int) {
        // commit() writes synchronously on the calling thread. Its success result is ignored.
        Analytics.prefs(calendarSettings.context)
            .edit()
            .putInt("CALENDAR_COLUMN_COUNT_" + year + "_" + month + "_" + startDay, columnNumber)
            .commit()
    }

    override suspend fun setCalendarStartDay(day: Int) {
        birthdayRepository.setCalendarStartDay(day)
    }

    fun observeCalendarCells(year: Int, month: Int): Flow<*> {
        val cellsFlow = festivalRepository.observeCells(year, month)
        val festDaysFlow = festivalRepository.festivalDao.observeFestDays(year, month)
            .mapLatest { festDays -> FestivalRepository.groupByDate(festDays) }
        val displaySettings = festivalRepository.displaySettings
        return combine(
            cellsFlow,
            festDaysFlow,
            displaySettings.observeHolidayVisibility(),
            displaySettings.observeFestivalVisibility(),
            displaySettings.observeObservanceVisibility(),
        ) { cells, festDaysByDate, showHolidays, showFestivals, showObservances ->
            FestivalRepository.mergeFestDays(cells, festDaysByDate, showHolidays, showFestivals, showObservances)
        }
            .mapLatest { cells -> FestivalRepository.toMonthCells(cells) }
            .flowOn(Dispatchers.IO)
            .mapLatest { cells -> toCalendarCellItems(cells) }
    }

    suspend fun setSyncFlag() {
        appPreferences.dataStore.edit { preferences ->
            preferences[AppPreferences.SYNC_REQUIRED] = true
        }
    }

    override suspend fun updateEvents(events: List<*>, newLabelId: String) {
        birthdayRepository.updateEvents(events, newLabelId)
    }

    fun observeDayCell(date: Calendar): Flow<*> {
        val dayStateFlow = observeCalendarDayState(date)
        val eventsFlow = birthdayRepository.observeAllEvents()
            .mapLatest { events -> sortEvents(events) }
            .mapLatest { events -> eventsOnDate(events, date) }
        val notesFlow = notesRepository.notes
            .mapLatest { notes -> notesRepository.visibleNotes(notes) }
            .mapLatest { notes -> notesRepository.notesOnDate(notes, date) }
            .distinctUntilChanged()

        // Date key in the form yyyyMMdd
        val year = date[Calendar.YEAR]
        // Calendar.MONTH is zero-based. Month and day are zero-padded so the key is always 8
        // digits, for example month 3 and day 5 give "0305" after the year.
        val month = date[Calendar.MONTH] + 1
        val day = date[Calendar.DAY_OF_MONTH]
        val dateKey = year.toString() +
                (if (month < 10) "0$month" else month.toString()) +
                (if (day < 10) "0$day" else day.toString())

        val displaySettings = festivalRepository.displaySettings
        val festDaysFlow = combine(
            festivalRepository.festivalDao.observeFestDaysByDate(dateKey),
            displaySettings.observeHolidayVisibility(),
            displaySettings.observeFestivalVisibility(),
            displaySettings.observeObservanceVisibility(),
        ) { festDays, showHolidays, showFestivals, showObservances ->
            FestivalRepository.filterFestDays(festDays, showHolidays, showFestivals, showObservances)
        }
            .mapLatest { festDays -> festivalRepository.withLabels(festDays, dateKey) }

        // combine emits only after each of the four flows has emitted at least once. After that it
        // emits on any change.
        return combine(
            dayStateFlow,
            eventsFlow,
            notesFlow,
            festDaysFlow.flowOn(Dispatchers.IO),
        ) { dayState, events, notes, festDays ->
            toDayCell(dayState, events, notes, festDays)
        }
            .flowOn(Dispatchers.IO)
    }



    suspend fun enableBackupFlag() {
        appPreferences.dataStore.edit { preferences ->
            preferences[AppPreferences.BACKUP_REQUIRED] = true
        }
    }








    override suspend fun getDayStatus(calendar: Calendar): String? {
        return birthdayRepository.getDayStatus(calendar)
    }


    suspend fun loadFestivalCells(): List<CalendarCellItem> {

        val languageCode = getLanguageCode()
        val cachedItems = cachedFestDays

        // The cache is reused only when it is non-empty and was built for the current language. A
        // language switch rebuilds the list because the labels come from localized string
        // resources.
        if (cachedItems != null &&
            cachedItems.isNotEmpty() &&
            cachedFestDaysLanguageCode == languageCode
        ) {

            return cachedItems
        }
        cachedFestDaysLanguageCode = languageCode

        // Index 0 is the lowest supported year and index 1 the highest, both inclusive. Outside
        // that range no festivals are loaded and only the fixed extra cells are built.
        val yearRange = com.google.common.util.concurrent.o_2.A(context)
        val today = Calendar.getInstance()
        val year = today[Calendar.YEAR]

        val cellsToUse = ArrayList<FestDay>()

        if (year <= yearRange[1] && year >= yearRange[0]) {
            cellsToUse.addAll(festivalRepository.observeFestDaysOfYear(year).first() ?: emptyList())

        }

        // Filter out hidden festivals
        val filteredCells = ArrayList<FestDay>()
        for (item in cellsToUse) {
            if (item.isVisible) {
                filteredCells.add(item)
            }
        }

        // Key 0 holds the national holiday, key 1 the optional or public holiday
        val holidayInfo = HashMap<Int, kotlin.Pair<FestDay, String>>()
        for (item in filteredCells) {
            if (item.isNationalHoliday) {
                if (!holidayInfo.containsKey(0)) {
                    val name = context.getString(
                        R.string.calendar_national_holiday
                    )
                    holidayInfo[0] = kotlin.Pair(item, name)
                }
            } else if (item.isOptionalHoliday) {
                val name = context.getString(
                    R.string.calendar_optional_holiday
                )
                holidayInfo[1] = kotlin.Pair(item, name)
            } else if (item.isPublicHoliday && !holidayInfo.containsKey(1)) {
                // This compares two fixed literals, so it is always false and
                // calendar_public_holiday is always the label.
                val name = if ("singapore".equals("hongkong", ignoreCase = true)) {
                    context.getString(
                        R.string.calendar_holiday
                    )
                } else {
                    context.getString(R.string.calendar_public_holiday)
                }
                holidayInfo[1] = kotlin.Pair(item, name)
            }
        }

        val result = ArrayList<CalendarCellItem>()


        // Holiday cell
        val firstHoliday = CellSource.cells[0].festDays?.firstOrNull()
        val holidayList: List<FestDay>

        if (firstHoliday != null) {
            val nationalHolidays = ArrayList<FestDay>()
            val nationalPair = holidayInfo[0]
            if (nationalPair != null) {
                val festDay = nationalPair.first
                val nationalName = nationalPair.second
                val nationalDay = firstHoliday.copy(
                    names = listOf(Label("en", nationalName)),
                    type = "holiday_extra",
                    isOptionalHoliday = festDay.isOptionalHoliday,
                    isPublicHoliday = festDay.isPublicHoliday,
                    isNationalHoliday = festDay.isNationalHoliday,
                )
                nationalHolidays.add(nationalDay)
            }
            holidayList = nationalHolidays
        } else {
            holidayList = emptyList()
        }

        // The result always holds exactly two items in this order: the national holiday cell, then
        // the holiday and working day cell.
        val cell = CellSource.cells[0].copy(4, festDays = holidayList)
        val holidayExtra = CalendarCellItem(
            cell
        )
        result.add(holidayExtra)


        // Holiday and working day cell
        val firstHoliday2 = CellSource.cells[0].festDays?.firstOrNull()
        var holidayList2: List<FestDay> = emptyList()

        if (firstHoliday2 != null) {
            val holidays = ArrayList<FestDay>()
            holidayList2 = holidays

            val localPair = holidayInfo[1]
            if (localPair != null) {
                val festDay = localPair.first
                holidays.add(
                    firstHoliday2.copy(
                        names = listOf(Label("en", localPair.second)),
                        type = if ("singapore".equals("china", ignoreCase = true)) {
                            "holiday_working_day"
                        } else {
                            "holiday_extra"
                        },
                        isOptionalHoliday = festDay.isOptionalHoliday,
                        isPublicHoliday = festDay.isPublicHoliday,
                        isNationalHoliday = festDay.isNationalHoliday,
                    )
                )
            } else {
                // With no optional or public holiday this year, a national holiday entry is used
                // instead, so this cell still shows a holiday sample.
                val nationalName = context.getString(
                    R.string.calendar_national_holiday
                )
                holidays.add(
                    firstHoliday2.copy(
                        names = listOf(Label("en", nationalName)),
                        type = "holiday_extra",
                        isOptionalHoliday = false,
                        isPublicHoliday = true,
                        isNationalHoliday = true,
                    )
                )
            }

            // Working day
            val working = firstHoliday2.copy(
                names = listOf(
                    Label("en", context.getString(R.string.calendar_working))
                ),
                type = "working_day_extra",
                isOptionalHoliday = false,
                isPublicHoliday = false,
                isNationalHoliday = false,
            )
            holidays.add(working)
        }

        val cell2 = CellSource.cells[0].copy(5, festDays = holidayList2)
        val localExtra = CalendarCellItem(cell2)
        result.add(localExtra)


        cachedFestDays = result
        return result
    }


    suspend fun saveInstallationRecord(
        installationRecord: InstallationRecord
    ) {
        preferenceStore.dataStore.updateData { installationRecord }
    }


    override suspend fun refreshAccount() {
        birthdayRepository.refreshAccount()
    }


    fun getCalendarColumnCount(year: Int, month: Int, startDay: Int): Int {
        Logger2.log("getCalendarColumnCount")
        var count = Analytics
            .prefs(calendarSettings.context)
            .getInt(
                "CALENDAR_COLUMN_COUNT_" + year + "_" + month + "_" + startDay,
                0
            )
        // A stored 0 means the value has not been computed yet. The result is saved, so the day
        // list is built once per year, month and start day.
        if (count == 0) {
            val days =
                getCalendarDays(year, month - 1, startDay, true).size
            // Week counts map as follows: 42 or more days gives 6 weeks, 29 to 41 gives 5, and 28
            // or fewer gives 4. For example, 35 days gives 5 weeks and 6 columns after the
            // increment below.
            when {
                days >= 42 -> {
                    count = 6
                }

                days > 28 -> {
                    count = 5
                }

                else -> {
                    count = 4
                }
            }
            count++ // Week count + 1
            // Save column count
            saveCalendarColumnCount(year, month, startDay, count)
        }
        return count
    }


    suspend fun registerInstallation() {

        val ctx = preferenceStore.context
        val timestamp = System.currentTimeMillis()
        // If the package cannot be found, the version code is recorded as -1.
        val versionCode = try {
            val pm = ctx.packageManager
            val info = pm.getPackageInfo(ctx.packageName, 0)
            info.versionCode
        } catch (e: PackageManager.NameNotFoundException) {
            e.printStackTrace()
            -1
        }

        // Each call stores a new random ID and replaces the whole stored record.
        val record = InstallationRecord(
            AccountScreenUi.generateRandomUUID(),
            timestamp,
            versionCode,
            true,
            false
        )
        preferenceStore.dataStore.updateData { record }
    }

    override suspend fun saveCells(cells: ArrayList<CalCell>) {
        birthdayRepository.saveCells(cells)
    }


    fun observeCalendarDayState(calendar: Calendar): Flow<*> {
        val displaySettingsFlow = observeDisplaySettings()
        val eventDayFlow = birthdayRepository.observeBirthdaysForDate(calendar)
        return combine(
            settingsState,
            displaySettingsFlow,
            eventDayFlow,
        ) { settings, displaySettings, birthdays ->
            toDayState(calendar, settings, displaySettings, birthdays)
        }
    }

    fun setBackupAccountSettingsRequired(required: Boolean) {
        Analytics.putBoolean(
            calendarSettings.context,
            "BACKUP_ACCOUNT_SETTINGS_REQUIRED",
            required
        )
        // Setting false only clears the flag. It does not cancel a worker that is already queued.
        if (required) {
            CheckAndUploadAccountSettingsWorker.enqueue(context)
        }
    }


    override suspend fun updateLabels(labels: List<Label>, newLabelId: String) {
        birthdayRepository.updateLabels(labels, newLabelId)
    }

    fun observeCalendarMonth(year: Int): Flow<*> {
        val monthsFlow = birthdayRepository.calendarMonth(year)
        val displaySettingsFlow = observeDisplaySettings()
        return combine(
            monthsFlow,
            displaySettingsFlow,
            settingsState,
        ) { months, displaySettings, settings ->
            toMonthState(months, displaySettings, settings)
        }
    }

    suspend fun setLastSyncTime(timestamp: Long) {
        appPreferences.dataStore.edit { preferences ->
            preferences[AppPreferences.LAST_SYNC_TIME] = timestamp
        }
    }

}
