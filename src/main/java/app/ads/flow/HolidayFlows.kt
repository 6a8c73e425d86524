package app.ads.flow

import app.account.ui.FestDaySection
import app.calendar.data.CalendarRepository
import app.calendar.data.RepositoryCallbacks
import com.google.common.util.concurrent.o_2
import com.velrobex.calendardatamodel.model.FestDay
import com.velrobex.calendardatamodel.model.Region
import com.velrobex.yunocalendar.R
import com.velrobex.yunocalendar.revamp.data.local.prefs.model.ReminderSettingsPreferences
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.MutableStateFlow

/**
 * The holiday screen view model's first load: its years are those the calendar data on the device
 * covers, from the first to the last. The continuation argument is unused.
 */
class InitialLoadLambda(
    private val viewModel: HolidayViewModel,
    private val dataManager: RepositoryCallbacks,
    @Suppress("UNUSED_PARAMETER") continuation: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    @Suppress("UNCHECKED_CAST")
    override suspend fun invoke(scope: CoroutineScope) {
        val range = o_2.A((dataManager as CalendarRepository).context)
        (viewModel.yearsFlow as MutableStateFlow<List<Int>>).value = (range[0]..range[1]).toList()
    }
}

/** Keeps the view model's ads decision in step with the ads flow. The continuation argument is unused. */
class StateSyncLambda(
    private val viewModel: HolidayViewModel,
    @Suppress("UNUSED_PARAMETER") continuation: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        viewModel.collectShouldShowAds()
    }
}

/** The filters of the holiday screen, as its filter state holds them once built. */
class FilterSource

/** The filter state built from [source]. */
class FilterFlow(val source: FilterSource)

/** The filter state before it is built. */
object FilterInitial

/** Pairs the years with the regions of the calendar data. Arity, kind and continuation are unused. */
class YearsItemsCombiner(
    @Suppress("UNUSED_PARAMETER") arity: Int,
    @Suppress("UNUSED_PARAMETER") kind: Int,
    @Suppress("UNUSED_PARAMETER") continuation: Continuation<*>?,
) : suspend (Any?, Any?) -> Pair<Any?, Any?> {
    override suspend fun invoke(years: Any?, items: Any?): Pair<Any?, Any?> = Pair(years, items)
}

/** Emits the festival sections of the years and regions paired by YearsItemsCombiner. */
class FestivalsLoader(
    private val viewModel: HolidayViewModel,
    private val dataManager: RepositoryCallbacks,
    @Suppress("UNUSED_PARAMETER") continuation: Continuation<*>?,
) : suspend (FlowCollector<List<Any?>>, Pair<List<Int>, List<String>>) -> Unit {
    override suspend fun invoke(collector: FlowCollector<List<Any?>>, value: Pair<List<Int>, List<String>>) {
        collector.mergeFestivals(viewModel, dataManager as CalendarRepository, value)
    }
}

/** The state of the holiday screen's pager: PageInitial until the years are known, then HolidayPages. */
interface HolidayPagerState

object PageInitial : HolidayPagerState

/** One page per year of [years]; [currentPage] is the selected year's page, -1 when it has none. */
data class HolidayPages(val years: List<Int>, val currentPage: Int) : HolidayPagerState

/** Builds the pager state from the years and the selected year. Data manager, continuation and kind are unused. */
class PageCombiner(
    @Suppress("UNUSED_PARAMETER") dataManager: RepositoryCallbacks,
    @Suppress("UNUSED_PARAMETER") continuation: Continuation<*>?,
    @Suppress("UNUSED_PARAMETER") kind: Int,
) : suspend (List<Int>, Int) -> HolidayPagerState {
    override suspend fun invoke(years: List<Int>, selectedYear: Int): HolidayPagerState =
        HolidayPages(years, years.indexOf(selectedYear))
}

/**
 * Pairs the holiday reminder days with the colour of the reminder settings text: the accent while
 * reminders and holiday reminders are on, the secondary text colour otherwise. Data manager,
 * continuation and kind are unused.
 */
class ReminderSettingsCombiner(
    @Suppress("UNUSED_PARAMETER") dataManager: RepositoryCallbacks,
    @Suppress("UNUSED_PARAMETER") continuation: Continuation<*>?,
    @Suppress("UNUSED_PARAMETER") kind: Int,
) : suspend (List<Int>, ReminderSettingsPreferences) -> Pair<List<Int>, Int> {
    override suspend fun invoke(days: List<Int>, settings: ReminderSettingsPreferences): Pair<List<Int>, Int> {
        val on = settings.reminderEnabled && settings.getReminderHolidays()
        return Pair(days, if (on) R.color.text_accent else R.color.text_secondary)
    }
}

/**
 * Builds the holiday screen's content from the years, the selected year, the regions of the
 * calendar data, the festival sections (one per year) and the reminder days with their text colour.
 */
class UiStateBuilder(
    private val viewModel: HolidayViewModel,
    private val dataManager: RepositoryCallbacks,
    @Suppress("UNUSED_PARAMETER") continuation: Continuation<*>?,
) : suspend (List<Int>, Int, List<Region>, List<FestDaySection>, Pair<List<Int>, Int>) -> HolidayUiState {
    override suspend fun invoke(
        years: List<Int>,
        selectedYear: Int,
        regions: List<Region>,
        sections: List<FestDaySection>,
        reminder: Pair<List<Int>, Int>,
    ): HolidayUiState = HolidayUiStateSuccess(
        HolidayScreenContentUiData(
            (dataManager as CalendarRepository).getLocale(),
            ArrayList(sections.map { it.monthMap }),
            ArrayList(sections.map { it.position }),
            years.indexOf(selectedYear).coerceAtLeast(0),
            ArrayList(regions),
            ArrayList(sections.map { it.region }),
            viewModel.monthFilterItems,
            ArrayList(sections.map { it.month }),
            reminder.first,
            reminder.second,
        )
    )
}

/**
 * The festival days of [year] kept in cacheByYear that pass the page's filters: of [month] (1 to
 * 12; null or 0 keeps all months) and, for public and optional holidays that are not national,
 * of [region] (its key among the day's region keys; a day with no region keys is the whole
 * country's; null keeps all).
 */
fun HolidayViewModel.filterFestivals(year: Int, region: Any?, month: Any?): List<Any?> {
    val festDays = cacheByYear[year] as List<*>? ?: return emptyList()
    val regionKey = (region as com.velrobex.yunocalendar.model.Region?)?.regionKey
    return festDays.filter { item ->
        val festDay = item as FestDay
        val inMonth = month == null || month == 0 || festDay.month == month
        val inRegion = regionKey == null || festDay.isNationalHoliday ||
            !(festDay.isPublicHoliday || festDay.isOptionalHoliday) ||
            festDay.regionKeys.isNullOrEmpty() || festDay.regionKeys.split(",").contains(regionKey)
        inMonth && inRegion
    }
}

/** The festival sections of [years], one per list of [lists], built by FestDaySectionMapper. */
fun HolidayViewModel.buildFestivalList(
    repository: CalendarRepository,
    years: List<Int>,
    regions: List<*>,
    lists: Array<List<Any?>>,
): List<Any?> {
    val mapper = FestDaySectionMapper(this, repository, years, regions, null)
    mapper.festDayLists = lists
    @Suppress("UNCHECKED_CAST")
    return mapper.invokeSuspend(Unit) as List<Any?>
}
