package app.calendar.ui2

import android.Manifest
import android.content.pm.PackageManager
import androidx.core.content.ContextCompat
import androidx.lifecycle.viewModelScope
import app.calendar.data.CalendarRepository
import app.calendar.data.DataResult
import app.calendar.data.LoginResultType
import com.velrobex.calendar2u.data.model.CalendarCellItem
import com.velrobex.calendardatamodel.model.FestDay
import com.velrobex.calendardatamodel.model.birthday.Birthday
import com.velrobex.calendardatamodel.model.event.NcCalendarEvent
import com.velrobex.yunocalendar.R
import com.velrobex.yunocalendar.revamp.data.model.CalendarNotes2
import com.velrobex.yunocalendar.revamp.data.local.db.room.model.CalendarNotesRoom
import com.velrobex.yunocalendar.revamp.data.remote.model.AccountSettings
import common.Tuple2
import core.ArrangementData
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.mapLatest
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.flow.take
import main.HomeState
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale

/*
 * The home page's sections as MainDrawerViewModel keeps them. Each starts once the home page has
 * been shown (triggerFlow) and reads the repository's stores: the account's display settings, the
 * month's cells with the region's festivals, the notes, the birthdays and the device's events.
 */

/** How many days ahead the birthdays section looks. */
private const val BIRTHDAY_DAYS_AHEAD = 30

/** How many device events the section lists. */
private const val SECTION_SIZE = 8

private val MainDrawerViewModel.calendarRepository: CalendarRepository
    get() = callbacks as CalendarRepository

@OptIn(ExperimentalCoroutinesApi::class)
private fun <T> MainDrawerViewModel.afterHomeShown(initial: T, source: () -> Flow<T>): StateFlow<T> =
    triggerFlow.filter { it }.take(1).flatMapLatest { source() }
        .stateIn(viewModelScope, SharingStarted.Eagerly, initial)

private fun dateKey(calendar: Calendar): String =
    SimpleDateFormat("yyyyMMdd", Locale.US).format(calendar.time)

@Suppress("UNCHECKED_CAST")
private fun CalendarRepository.monthCells(calendar: Calendar): Flow<List<CalendarCellItem>> =
    observeCalendarCells(calendar[Calendar.YEAR], calendar[Calendar.MONTH] + 1) as Flow<List<CalendarCellItem>>

/** The festival days of [cells], in date order. */
private fun festDaysOf(cells: List<CalendarCellItem>): List<FestDay> =
    cells.flatMap { it.cell.festDays.orEmpty() }.sorted()

/**
 * The account's settings and this month's calendar: its title, its festival days and its day
 * cells.
 */
fun homeCalendarFlow(viewModel: MainDrawerViewModel): StateFlow<Pair<AccountSettings, DataResult<ArrangementData>>> =
    viewModel.afterHomeShown(Pair(AccountSettings(), DataResult<ArrangementData>(LoginResultType.LOADING, null, null))) {
        val repository = viewModel.calendarRepository
        val today = Calendar.getInstance()
        val title = SimpleDateFormat("MMMM yyyy", repository.getLocale()).format(today.time)
        combine(repository.observeState(), repository.monthCells(today)) { settings, cells ->
            Pair(settings, DataResult.success(ArrangementData(title, festDaysOf(cells), cells)))
        }
    }

/**
 * Today: its device events and birthdays, its date and what the day is (its festivals, else its
 * lunar date), and the region and language of the page.
 */
fun homeStateFlow(viewModel: MainDrawerViewModel): StateFlow<HomeState> =
    viewModel.afterHomeShown(HomeState()) {
        val repository = viewModel.calendarRepository
        val today = Calendar.getInstance()
        val locale = repository.getLocale()
        val regionCode = repository.getRegionCode()
        val dateText = SimpleDateFormat(repository.context.getString(R.string.date_format_week_ext), locale).format(today.time)
        combine(repository.monthCells(today), upcomingEventsFlow(viewModel)) { cells, events ->
            val cell = cells.firstOrNull { it.cell.day == today[Calendar.DAY_OF_MONTH] }
            val festivals = cell?.cell?.festDays.orEmpty().mapNotNull { festDayTitle(it, locale) }
            val dayText = festivals.joinToString(", ").ifEmpty { cell?.cell?.chineseLunarDate?.displayText.orEmpty() }
            val todayKey = dateKey(today)
            HomeState(
                upcomingEvents = events.filter { dateKey(Calendar.getInstance().apply { timeInMillis = it.startDate }) == todayKey },
                upcomingBirthdays = cell?.birthdays.orEmpty(),
                labels = Tuple2(dateText, dayText),
                regionCode = regionCode,
                showCalendarEvents = hasCalendarPermission(viewModel),
                countryCode = regionCode,
                locale = locale,
            )
        }
    }

/** The name of [festDay] in [locale]'s language, else its first name. */
fun festDayTitle(festDay: FestDay, locale: Locale): String? {
    val names = festDay.festLabels.orEmpty()
    return (names.firstOrNull { it.localeName == locale.language } ?: names.firstOrNull())?.title
}

/** Whether the reminders are on. */
fun homeReminderFlow(viewModel: MainDrawerViewModel): StateFlow<Boolean> =
    viewModel.afterHomeShown(false) {
        viewModel.calendarRepository.getStateFlow().map { it.reminderEnabled }
    }

/** Whether the notes section shows, and the sub-notes of the notes still to come. */
@Suppress("UNCHECKED_CAST")
fun homeNotesFlow(viewModel: MainDrawerViewModel): StateFlow<Pair<Boolean, List<Any?>>> =
    viewModel.afterHomeShown(Pair(false, emptyList())) {
        val repository = viewModel.calendarRepository
        val notes = (repository.observeNotesByDate("%") as Flow<List<CalendarNotesRoom>>)
            .map { CalendarNotes2.getListFromCalendarNotesRoom(it.sortedBy { note -> note.id }, null, false) }
        combine(repository.observeState(), notes) { settings, list -> Pair(settings.showNotesView, list) }
            .mapLatest { (show, list) ->
                val filter = UpcomingNotesFilter(show, null) as suspend (Any?) -> Any?
                filter(list) as Pair<Boolean, List<Any?>>
            }
    }

/** Whether the birthdays section shows, and the birthdays of the next 30 days from today. */
@Suppress("UNCHECKED_CAST")
fun homeBirthdaysFlow(viewModel: MainDrawerViewModel): StateFlow<Pair<Boolean, List<Any?>>> =
    viewModel.afterHomeShown(Pair(false, emptyList())) {
        val repository = viewModel.calendarRepository
        val day = Calendar.getInstance()
        val keys = ArrayList<String>()
        repeat(BIRTHDAY_DAYS_AHEAD) {
            keys.add(SimpleDateFormat("MMdd", Locale.US).format(day.time))
            day.add(Calendar.DAY_OF_MONTH, 1)
        }
        combine(repository.observeState(), repository.observeBirthdays(keys) as Flow<List<Birthday>>) { settings, birthdays ->
            val order = keys.withIndex().associate { (index, key) -> key to index }
            // Several names on one date are stored in one entry, separated by "§".
            val each = birthdays.flatMap { entry ->
                entry.content.split("§").filter { it.isNotBlank() }.map { Birthday(entry.dateKey, it) }
            }
            Pair(settings.showBirthdayView, each.sortedBy { order[it.dateKey.takeLast(4)] ?: Int.MAX_VALUE })
        }
    }

/** The device calendar events that have not ended, in start order (none without permission). */
private fun upcomingEventsFlow(viewModel: MainDrawerViewModel): Flow<List<NcCalendarEvent>> {
    if (!hasCalendarPermission(viewModel)) return flowOf(emptyList())
    val events = viewModel.calendarRepository.eventRepository
    return events.eventsFlow.mapLatest { accounts ->
        @Suppress("UNCHECKED_CAST")
        val loadEvents = events::loadEvents as suspend (List<com.velrobex.calendar2u.data.model.NcCalendarAccount>) -> List<NcCalendarEvent>
        val now = System.currentTimeMillis()
        loadEvents(accounts).filter { it.endDate >= now }.sorted()
    }
}

private fun hasCalendarPermission(viewModel: MainDrawerViewModel): Boolean =
    ContextCompat.checkSelfPermission(viewModel.calendarRepository.context, Manifest.permission.READ_CALENDAR) ==
        PackageManager.PERMISSION_GRANTED

/**
 * The device events section: whether it shows, whether the device's events may be read, and the
 * next events.
 */
fun homeEventsFlow(viewModel: MainDrawerViewModel): StateFlow<ArrangementData> =
    viewModel.afterHomeShown(ArrangementData(false, false, emptyList<Any?>())) {
        combine(viewModel.calendarRepository.observeState(), upcomingEventsFlow(viewModel)) { settings, events ->
            ArrangementData(settings.showPersonalEventsView, hasCalendarPermission(viewModel), events.take(SECTION_SIZE))
        }
    }

/** The festival and holiday days of [year], in date order (HolidayFlowCollector's repository.getHolidaysFlow). */
fun CalendarRepository.getHolidaysFlow(year: Int): Flow<List<FestDay>> =
    combine((0 until 12).map { month -> monthCells(Calendar.getInstance().apply { clear(); set(year, month, 1) }) }) { months ->
        festDaysOf(months.toList().flatten())
    }

/**
 * The home page's festivals section: whether it shows (the account's setting), and the next
 * festival days of this year's and next year's holidays from today on (HolidayFlowCollector).
 */
@OptIn(ExperimentalCoroutinesApi::class)
fun homeFestivalsFlow(viewModel: MainDrawerViewModel): StateFlow<Pair<Boolean, List<Any?>>> =
    viewModel.afterHomeShown(Pair(false, emptyList())) {
        val repository = viewModel.calendarRepository
        repository.observeState().flatMapLatest { settings ->
            flow { collectHolidays(repository, Calendar.getInstance(), settings.showFestivalsView) }
        }.map {
            @Suppress("UNCHECKED_CAST")
            it as Pair<Boolean, List<Any?>>
        }
    }
