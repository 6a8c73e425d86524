package app.calendar.data

import app.account.ui.MonthInput
import app.calendar.repository.FestivalRepository
import app.calendar.store.CalendarDataStore
import com.velrobex.calendardatamodel.model.CalMonth
import com.velrobex.calendardatamodel.model.birthday.Birthday
import com.velrobex.calendardatamodel.model.birthday.BirthdayCache
import com.velrobex.calendardatamodel.model.event.NcCalendarEvent
import com.velrobex.yunocalendar.revamp.data.local.db.room.model.CalendarNotesRoom
import com.velrobex.yunocalendar.revamp.data.model.CalendarNotes2
import com.velrobex.yunocalendar.revamp.data.remote.model.AccountSettings
import event.YunoBirthdayEvent
import event.YunoEventEvent
import event.YunoEventResponseData
import event.YunoNoteEvent
import kotlin.coroutines.Continuation
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.mapLatest

/*
 * The month view's loaders as MainViewModel.loadMonthCells calls them: the month's cells
 * (CalendarMonthLoadCoroutine), then its grid (MonthCellsLoader).
 */

/** CalendarMonthLoadCoroutine as the transform step of a flow of display settings. */
@Suppress("UNCHECKED_CAST")
fun CalendarMonthLoadCoroutine(
    year: Int,
    month: Int,
    repository: CalendarRepository,
    continuation: Continuation<*>?,
): suspend FlowCollector<MonthInput>.(AccountSettings) -> Unit = { settings ->
    CalendarMonthLoadCoroutine(repository, year, month)(this as FlowCollector<Any>, settings)
}

/** MonthCellsLoader as the step of a flow of month inputs. */
fun MonthCellsLoader(
    repository: CalendarRepository,
    continuation: Continuation<*>?,
): suspend (MonthInput) -> DataResult<InteractiveCalendarMonthData> = { input -> MonthCellsLoader(repository)(input) }

/** The built month, under the argument names MonthCellsLoader gives it. */
fun InteractiveCalendarMonthData(
    year: Int,
    month: Int,
    cells: Collection<*>,
    weekLabels: List<Any?>,
    cellsByDate: Map<*, *>,
    settings: AccountSettings,
): InteractiveCalendarMonthData = InteractiveCalendarMonthData(year, month, cells.toList(), weekLabels, cellsByDate, settings)

/** The month's day cells with the festival days that the display settings show. */
class MonthCellsSource(private val repository: CalendarRepository) {
    /** [month] (1 to 12) of [year] as a CalMonth; [cells] are the grid's date keys. */
    fun cellsFlow(cells: List<String>, year: Int, month: Int): Flow<CalMonth> {
        val festivals = repository.festivalRepository
        val festDays = festivals.festivalDao.observeFestDays(year, month).map { FestivalRepository.groupByDate(it) }
        val display = festivals.displaySettings
        return combine(
            festivals.observeCells(year, month),
            festDays,
            display.observeHolidayVisibility(),
            display.observeFestivalVisibility(),
            display.observeObservanceVisibility(),
        ) { dayCells, byDate, showHolidays, showFestivals, showObservances ->
            CalMonth(year, month, null, FestivalRepository.mergeFestDays(dayCells, byDate, showHolidays, showFestivals, showObservances))
        }
    }
}

/** The notes of the store, each time they change. */
fun CalendarDataStore.dataFlow(): Flow<*> = observeNotesByDate("%")

/** The notes of [month] (1 to 12) of [year], keyed by day (yyyyMMdd). */
class MonthDataLoader(private val month: Int, private val year: Int, private val repository: CalendarRepository) {
    @Suppress("UNCHECKED_CAST")
    suspend operator fun invoke(value: Any?): Flow<Map<String, CalendarNotes2>> =
        (repository.observeCellsByMonth(year, month) as Flow<List<CalendarNotesRoom>>).mapLatest { notes ->
            CalendarNotes2.getListFromCalendarNotesRoom(notes.filter { it.notes.isNotEmpty() }, null, false)
                .associateBy { it.dateKey }
        }
}

/**
 * The input of the month's grid: the stored cells of the month, and its notes, device events
 * and birthdays ([monthData]: festivals, notes, events, birthdays) as the events of their days.
 */
class MonthCellsCombiner(
    private val year: Int,
    private val month: Int,
    private val settings: AccountSettings,
    private val cells: List<String>,
) {
    operator fun invoke(cellsData: Any?, monthData: List<Any?>): MonthInput {
        val byDate = HashMap<String, MutableList<Any>>()
        (monthData.getOrNull(1) as? Map<*, *>)?.forEach { (key, notes) ->
            if (notes is CalendarNotes2) byDate.getOrPut(key.toString()) { ArrayList() }.add(YunoNoteEvent(notes))
        }
        (monthData.getOrNull(2) as? Map<*, *>)?.forEach { (key, events) ->
            (events as? List<*>)?.filterIsInstance<NcCalendarEvent>()?.forEach {
                byDate.getOrPut(key.toString()) { ArrayList() }.add(YunoEventEvent(YunoEventResponseData(it)))
            }
        }
        // Birthdays are stored by month and day (MMdd), several names to an entry.
        (monthData.getOrNull(3) as? List<*>)?.filterIsInstance<Birthday>()?.forEach { birthday ->
            byDate.getOrPut("$year${birthday.dateKey.takeLast(4)}") { ArrayList() }
                .add(YunoBirthdayEvent(BirthdayCache(birthday.dateKey, birthday.content)))
        }
        return MonthInput(year, month, settings, cellsData as? CalMonth, byDate, cells)
    }
}
