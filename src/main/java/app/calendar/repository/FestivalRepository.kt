package app.calendar.repository

import app.calendar.local.SolarTermsLocalSource
import app.calendar.store.CalendarDataStore
import com.velrobex.calendardatamodel.model.CalCell
import com.velrobex.calendardatamodel.model.CalMonth
import com.velrobex.calendardatamodel.model.CalYear
import com.velrobex.calendardatamodel.model.FestDay
import com.velrobex.calendardatamodel.model.Label
import com.velrobex.calendardatamodel.model.Region
import com.velrobex.calendardatamodel.model.longweekend.LongWeekendLocalisedData
import java.text.SimpleDateFormat
import java.time.LocalDate
import java.util.Calendar
import java.util.Locale
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

/**
 * The festivals and holidays of the calendar data: the regions and festival days of the local
 * source, the days of a month as calendar cells with their festival days, and a year's data saved
 * into the calendar store.
 */
class FestivalRepository(
    @JvmField val store: SolarTermsLocalSource,
    val displaySettings: FestivalDisplaySettings,
    private val calendarDataStore: CalendarDataStore,
) {
    // The names the callers use for the same local source.
    val localSource: SolarTermsLocalSource
        get() = store

    val regionSource: SolarTermsLocalSource
        get() = store

    val festivalDao: SolarTermsLocalSource
        get() = store

    val dataSource: SolarTermsLocalSource
        get() = store

    /** Rereads the calendar data, after a new set was downloaded. */
    fun refresh() = store.refresh()

    fun observeYear(year: Int): Flow<List<FestDay>> = store.observeFestDaysOfYear(year)

    fun observeFestDaysOfYear(year: Int): Flow<List<FestDay>> = store.observeFestDaysOfYear(year)

    fun getFestivalsFlow(year: Int): Flow<List<FestDay>> = store.observeFestDaysOfYear(year)

    fun getFestivalsByYear(year: Int): Flow<List<FestDay>> = store.observeFestDaysOfYear(year)

    /** The regions of the calendar data that stand for [region]: those whose id is its key. */
    fun filterByRegion(items: List<Region>, region: com.velrobex.yunocalendar.model.Region): List<Region> =
        items.filter { it.id == region.regionKey }

    /** The long weekends of [data] that belong to [year]. */
    fun filterByYear(data: LongWeekendLocalisedData, year: Int): LongWeekendLocalisedData =
        LongWeekendLocalisedData(
            data.longWeekendData
                .filter { it.data.year == year }
                .map { it.copy(data = it.data.copy(longWeekendMonths = it.data.longWeekendMonths.filter { month -> month.year == year })) }
        )

    /** The days of [month] (1 to 12) of [year] as calendar cells, without festival days. */
    fun observeCells(year: Int, month: Int): Flow<List<CalCell>> = flow { emit(dayCells(year, month)) }

    /** The festival days of [dateKey] (yyyyMMdd) that have a name to show. */
    fun withLabels(festDays: List<FestDay>, dateKey: String): List<FestDay> =
        festDays.filter { SolarTermsLocalSource.dateKeyOf(it) == dateKey && !it.names.isNullOrEmpty() }

    /**
     * Saves the festival days of [year] and its months of calendar cells into the calendar store,
     * under the language of the default locale. A year the calendar data does not hold is skipped.
     */
    suspend fun saveCalendarDataForYearCoroutine(year: Int) {
        val festYear = store.readFestYear(year) ?: return
        val locale = Locale.getDefault().language
        val byDate = groupByDate(festYear.festDays.orEmpty())
        val languages = festYear.festDays.orEmpty().flatMap { it.names.orEmpty() }.map { it.localeName }.distinct()
        val months = (1..12).map { month ->
            val calendar = Calendar.getInstance().apply {
                clear()
                set(year, month - 1, 1)
            }
            val titles = languages.map { Label(it, SimpleDateFormat("MMMM", Locale(it)).format(calendar.time)) }
            CalMonth(year, month, titles, mergeFestDays(dayCells(year, month), byDate, true, true, true))
        }
        calendarDataStore.saveFestivals(festYear, locale)
        calendarDataStore.saveCalendarYear(CalYear(year, months), locale)
    }

    /**
     * Weekdays are type 1, Saturdays type 2 and Sundays type 3; dayOfWeek as in Calendar. The dates
     * in the other calendars come from the calendar data's cells of the day.
     */
    private fun dayCells(year: Int, month: Int): List<CalCell> {
        val first = LocalDate.of(year, month, 1)
        val dated = store.readCalYear(year)?.calMonths.orEmpty().firstOrNull { it.month == month }
            ?.calCells.orEmpty().associateBy { it.day }
        return (1..first.lengthOfMonth()).map { day ->
            val dayOfWeek = first.withDayOfMonth(day).dayOfWeek.value % 7 + 1
            val type = when (dayOfWeek) {
                Calendar.SATURDAY -> 2
                Calendar.SUNDAY -> 3
                else -> 1
            }
            val dates = dated[day]
            CalCell(
                type = type,
                year = year,
                month = month,
                day = day,
                dayOfWeek = dayOfWeek,
                chineseLunarDate = dates?.chineseLunarDate,
                koreanLunarDate = dates?.koreanLunarDate,
                hijriDate = dates?.hijriDate,
                jawaDate = dates?.jawaDate,
                hindiDate = dates?.hindiDate,
                tamilDate = dates?.tamilDate,
            )
        }
    }

    companion object {
        /** The festival days keyed by their day (yyyyMMdd). */
        @JvmStatic
        fun groupByDate(festDays: List<FestDay>): Map<String, List<FestDay>> =
            festDays.groupBy { SolarTermsLocalSource.dateKeyOf(it) }

        /**
         * Gives each cell the festival days of its day: those shown go to festDays and the rest to
         * hiddenFestDays. A cell showing a public or national holiday becomes a holiday cell (type 4).
         */
        @JvmStatic
        fun mergeFestDays(
            cells: List<CalCell>,
            festDaysByDate: Map<String, List<FestDay>>,
            showHolidays: Boolean,
            showFestivals: Boolean,
            showObservances: Boolean,
        ): List<CalCell> = cells.map { cell ->
            val key = String.format(Locale.US, "%04d%02d%02d", cell.year, cell.month, cell.day)
            val festDays = festDaysByDate[key].orEmpty()
            val shown = filterFestDays(festDays, showHolidays, showFestivals, showObservances)
            val isHoliday = shown.any { it.isPublicHoliday || it.isNationalHoliday }
            cell.copy(
                type = if (isHoliday) 4 else cell.type,
                festDays = shown,
                hiddenFestDays = festDays.filter { it !in shown },
            )
        }

        /** The cells in day order, as the list the calendar grid is built from. */
        @JvmStatic
        fun toMonthCells(cells: List<CalCell>): ArrayList<CalCell?> = ArrayList(cells.sortedBy { it.day })

        /**
         * The visible festival days of the kinds shown: holidays (public, national or optional),
         * observances (no culture) and festivals (the others).
         */
        @JvmStatic
        fun filterFestDays(
            festDays: List<FestDay>,
            showHolidays: Boolean,
            showFestivals: Boolean,
            showObservances: Boolean,
        ): List<FestDay> = festDays.filter {
            it.isVisible && when {
                it.isPublicHoliday || it.isNationalHoliday || it.isOptionalHoliday -> showHolidays
                it.culture == 0 -> showObservances
                else -> showFestivals
            }
        }
    }
}
