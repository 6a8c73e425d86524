package regions

import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.combinedClickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.material3.MaterialTheme
import com.velrobex.yunocalendar.revamp.data.model.FestDayItem
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.calendar.ui2.ActivityHolder
import app.ads.flow.CalendarDialogLambda
import app.ads.flow.ContentWrapper
import app.ads.flow.HolidayUiStateSuccess
import app.ads.flow.HolidayViewModel
import app.di.hiltViewModel
import kotlinx.coroutines.flow.StateFlow

/** The regions' screens, under the name the navigation graph calls them. */
object RegionNames {

    /**
     * The holiday screen (the graph's "year_date/{year}" and "year_date/{year}/{date}" routes):
     * [HolidayViewModel]'s festivals and holidays by year, in the first commit's page glue
     * (CalendarDialogLambda, kind 0: the scaffold with the bar, TopBarLambda, with [onBack] and the
     * region filter while the calendar data has regions to pick from; its body the page content,
     * CalendarContentLambda, which hands [onRequestNotificationPermission] to the reminder days'
     * line). The view model's states go to the glue as it reads them (mutable states).
     */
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
        @Suppress("UNCHECKED_CAST")
        val uiState = (viewModel.uiState as StateFlow<Any?>).asMutableState()
        @Suppress("UNCHECKED_CAST")
        val pagerState = (viewModel.pageState as StateFlow<Any?>).asMutableState()
        val showRegionFilter = remember(viewModel) { mutableStateOf(false) }
        showRegionFilter.value = (uiState.value as? HolidayUiStateSuccess)?.data?.regionFilterList?.isNotEmpty() == true
        val page = CalendarDialogLambda(onBack, viewModel, showRegionFilter, isLandscape, onRequestNotificationPermission, uiState, pagerState)
        Box(modifier) {
            @Suppress("UNCHECKED_CAST")
            (page as (Composer, Int) -> Unit).invoke(currentComposer, 0)
        }
    }

    /** [this] flow's values in a mutable state of the composition. */
    @Composable
    private fun StateFlow<Any?>.asMutableState(): MutableState<Any?> {
        val state = remember(this) { mutableStateOf(value) }
        LaunchedEffect(this) { collect { state.value = it } }
        return state
    }

    /**
     * One page (a year) of the holidays pager: under each month's title of [festivals] (month title
     * to its FestDayItems), the month's festival days, each with its day, name, kind and countdown;
     * the list opens at row [scrollIndex] (titles and days each count one row). A tap on a day hands
     * it to [onItemClick], a long press to [onItemLongClick]. Its restart lambda is ContentWrapper.
     */
    @JvmStatic
    fun render(
        modifier: Modifier?,
        festivals: Map<*, *>,
        scrollIndex: Int,
        onItemClick: (Any?) -> Unit,
        onItemLongClick: (Any?) -> Unit,
        composer: Composer,
        changed: Int,
        default: Int,
    ) {
        val scope = composer.startRestartGroup(-523445297)
        (festivalList as ComposableLambda).invoke(
            if (default and 1 != 0 || modifier == null) Modifier else modifier,
            festivals, scrollIndex, onItemClick, onItemLongClick, scope, 0,
        )
        @Suppress("UNCHECKED_CAST")
        scope.endRestartGroup()?.updateScope(
            ContentWrapper(modifier, festivals as java.util.LinkedHashMap<*, *>, scrollIndex, onItemClick, onItemLongClick, changed, default)
                as (Composer, Int) -> Unit,
        )
    }

    /** [render], under the name the holidays pager (PagerContent, kind 0) calls it. */
    @JvmStatic
    fun Content(
        modifier: Modifier?,
        festivals: Map<*, *>,
        scrollIndex: Int,
        onItemClick: (Any?) -> Unit,
        onItemLongClick: (Any?) -> Unit,
        composer: Composer,
        changed: Int,
        default: Int,
    ) = render(modifier, festivals, scrollIndex, onItemClick, onItemLongClick, composer, changed, default)
}

@OptIn(ExperimentalFoundationApi::class)
private val festivalList: @Composable (Modifier, Map<*, *>, Int, (Any?) -> Unit, (Any?) -> Unit) -> Unit =
    { modifier, festivals, scrollIndex, onItemClick, onItemLongClick ->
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
