package regions

import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.combinedClickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.material3.MaterialTheme
import com.velrobex.yunocalendar.revamp.data.model.FestDayItem
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Button
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.calendar.ui2.ActivityHolder
import com.velrobex.yunocalendar.R
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.pager.HorizontalPager
import androidx.compose.foundation.pager.rememberPagerState
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material.icons.filled.Notifications
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.ScrollableTabRow
import androidx.compose.material3.Tab
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.getValue
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.snapshotFlow
import androidx.compose.ui.Alignment
import app.ads.flow.HolidayUiStateSuccess
import app.ads.flow.HolidayViewModel
import app.ads.flow.PagerContent
import app.ads.flow.SwitchTask
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.stringArrayResource
import androidx.compose.material.icons.filled.LocationOn
import app.di.hiltViewModel
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch

/** The regions' screens, under the name the navigation graph calls them. */
object RegionNames {

    /**
     * The holiday screen (the graph's "year_date/{year}" and "year_date/{year}/{date}" routes):
     * [HolidayViewModel]'s festivals and holidays, one pager page per year of the calendar data
     * ([PagerContent] kind 0), opening at the route's year; the year tabs above switch pages and a
     * page shown selects its year. The bar holds [onBack], the region filter (shown while the
     * calendar data has regions to pick from) and the reminders' notification permission request
     * ([onRequestNotificationPermission]); each page's header holds its month filter. The filters
     * are the view model's own SwitchTask tags, as the first commit's page glue
     * (CalendarContentLambda) builds them: 1 "onRegionFilterClick" and 2 "onMonthFilterClick",
     * each a selection dialog whose choice RegionSelectionHandler stores for the shown year. Under
     * the bar, the days ahead that festivals are reminded of (the reminder settings' options), in
     * the colour that tells whether holiday reminders are on.
     */
    @OptIn(ExperimentalFoundationApi::class)
    @JvmStatic
    @Composable
    fun RegionScreen(
        isLandscape: Boolean,
        onBack: () -> Unit,
        onRequestNotificationPermission: () -> Unit,
        modifier: Modifier = Modifier,
        eventHandler: ActivityHolder?,
    ) {
        val viewModel = hiltViewModel<HolidayViewModel>()
        LaunchedEffect(viewModel, eventHandler) {
            viewModel.attach(eventHandler)
            viewModel.onResume()
        }
        val state by viewModel.uiState.collectAsState()
        @Suppress("UNCHECKED_CAST")
        val years by (viewModel.yearsState as StateFlow<List<Int>>).collectAsState()
        Column(modifier.fillMaxSize()) {
            Row(Modifier.fillMaxWidth().padding(4.dp), verticalAlignment = Alignment.CenterVertically) {
                IconButton(onBack) { Icon(Icons.AutoMirrored.Filled.ArrowBack, null) }
                Text(stringResource(R.string.festivals), Modifier.weight(1f).padding(horizontal = 12.dp), style = MaterialTheme.typography.titleLarge)
                val regions = (state as? HolidayUiStateSuccess)?.data?.regionFilterList
                if (!regions.isNullOrEmpty()) {
                    IconButton({ regionFilterClick(viewModel).invoke() }) { Icon(Icons.Filled.LocationOn, stringResource(R.string.select_a_region)) }
                }
                IconButton(onRequestNotificationPermission) { Icon(Icons.Filled.Notifications, stringResource(R.string.notifications)) }
            }
            val shown = state
            val reminderDays = (shown as? HolidayUiStateSuccess)?.data?.reminderInterestedInXDaysIntList.orEmpty()
            if (shown is HolidayUiStateSuccess && reminderDays.isNotEmpty()) {
                val options = stringArrayResource(R.array.reminder_day_options)
                Text(
                    reminderDays.mapNotNull { options.getOrNull(it as Int) }.joinToString(", "),
                    Modifier.padding(horizontal = 16.dp),
                    color = colorResource(shown.data.reminderSettingsTextColorRes),
                    style = MaterialTheme.typography.bodySmall,
                )
            }
            if (shown !is HolidayUiStateSuccess || shown.data.festivalsHashMapList.isEmpty()) {
                Text(stringResource(R.string.please_wait), Modifier.padding(16.dp))
            } else {
                HolidayPager(viewModel, shown, years)
            }
        }
    }

    @OptIn(ExperimentalFoundationApi::class)
    @Composable
    private fun ColumnScope.HolidayPager(viewModel: HolidayViewModel, shown: HolidayUiStateSuccess, years: List<Int>) {
            val data = shown.data
            val pagerState = rememberPagerState(data.currentPage) { data.festivalsHashMapList.size }
            val scope = rememberCoroutineScope()
            LaunchedEffect(pagerState, years) {
                snapshotFlow { pagerState.currentPage }.collect { page ->
                    years.getOrNull(page)?.let { if (it != viewModel.selectedYearState.value) viewModel.selectYear(it) }
                }
            }
            if (years.size == data.festivalsHashMapList.size) {
                ScrollableTabRow(pagerState.currentPage, edgePadding = 8.dp) {
                    years.forEachIndexed { index, year ->
                        Tab(pagerState.currentPage == index, { scope.launch { pagerState.scrollToPage(index) } }, text = { Text(year.toString()) })
                    }
                }
            }
            val page = PagerContent(shown, { item: Any? -> (item as? FestDayItem)?.let(viewModel::onFestDayItemClick) }, { _: Any? -> }, regionFilterClick(viewModel), monthFilterClick(viewModel), 0)
            @Suppress("UNCHECKED_CAST")
            HorizontalPager(pagerState, Modifier.fillMaxWidth().weight(1f), key = { it }) { index ->
                (page as (Any?, Any?, Any?, Any?) -> Any?).invoke(this, index, currentComposer, 0)
            }
    }

    /** The region filter (SwitchTask tag 1): a dialog of the calendar data's regions. */
    private fun regionFilterClick(viewModel: HolidayViewModel) =
        SwitchTask(0, viewModel, HolidayViewModel::class.java, "onRegionFilterClick", "onRegionFilterClick()V", 0, 1)

    /** The month filter (SwitchTask tag 2): a dialog of "All" and the twelve months. */
    private fun monthFilterClick(viewModel: HolidayViewModel) =
        SwitchTask(0, viewModel, HolidayViewModel::class.java, "onMonthFilterClick", "onMonthFilterClick()V", 0, 2)

    /**
     * One page (a year) of the holidays pager: under each month's title of [festivals] (month title
     * to its FestDayItems), the month's festival days, each with its day, name, kind and countdown;
     * the list opens at row [scrollIndex] (titles and days each count one row). A tap on a day hands
     * it to [onItemClick], a long press to [onItemLongClick].
     */
    @OptIn(ExperimentalFoundationApi::class)
    @JvmStatic
    @Composable
    fun Content(
        modifier: Modifier = Modifier,
        festivals: Map<*, *>,
        scrollIndex: Int,
        onItemClick: (Any?) -> Unit,
        onItemLongClick: (Any?) -> Unit,
    ) {
        LazyColumn(modifier, rememberLazyListState(scrollIndex)) {
            festivals.forEach { (title, days) ->
                item { Text(title.toString(), Modifier.padding(12.dp), style = MaterialTheme.typography.titleMedium) }
                items((days as List<*>).size) { index ->
                    val day = days[index]
                    Column(
                        Modifier.fillMaxWidth()
                            .combinedClickable(onLongClick = { onItemLongClick(day) }) { onItemClick(day) }
                            .padding(horizontal = 12.dp, vertical = 6.dp),
                    ) {
                        if (day is FestDayItem) {
                            Text(day.date + "  " + (day.title?.asString() ?: ""))
                            day.description?.let { Text(it.asString(), style = MaterialTheme.typography.bodySmall) }
                            day.countDown?.let { Text(it.asString(), style = MaterialTheme.typography.bodySmall) }
                        } else {
                            Text(day.toString())
                        }
                    }
                }
            }
        }
    }
}
