/*
 * Draws the holiday page. HolidayContent opens a restart group, runs the private holidayContent
 * lambda inside it and registers CalendarContentWrapper for recomposition, while HolidayTopBar
 * draws the page's app bar. Only a HolidayUiStateSuccess state feeds the body, which uses it for
 * the reminder line, the year tabs and the pager. The pager's page is kept in step both ways with
 * HolidayPages.currentPage: a changed external page scrolls the pager, and each settled page is
 * reported through onPageScrolledTo.
 */
package screens

import Eb.Y_2
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.pager.HorizontalPager
import androidx.compose.foundation.pager.rememberPagerState
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material.icons.filled.LocationOn
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.ScrollableTabRow
import androidx.compose.material3.Tab
import androidx.compose.material3.Text
import androidx.compose.material3.TopAppBar
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.runtime.snapshotFlow
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.stringArrayResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.ads.flow.CalendarContentWrapper
import app.ads.flow.HolidayPagerState
import app.ads.flow.HolidayPages
import app.ads.flow.HolidayUiState
import app.ads.flow.HolidayUiStateSuccess
import app.ads.flow.HolidayViewModel
import app.ads.flow.PagerContent
import app.ads.flow.SwitchTask
import com.velrobex.yunocalendar.R

/** The holiday page's composables, under the names its glue (app.ads.flow) calls them. */
object RegionNames {

    /**
     * The holiday page's content (CalendarContentLambda, kind 0): under the bar, the days ahead that
     * festivals are reminded of (the reminder settings' options, in the colour that tells whether
     * holiday reminders are on; a tap goes to [onDismiss], the notification permission request),
     * then the year tabs ([onYearClick] with the tab's index) over the pager of years ([pagerState]'s
     * pages; a page settled on goes to [onPageScrolledTo]), each page the year's festivals
     * (PagerContent, kind 0: [onFestDayItemClick], [onFestDayItemImageClick], the month filter
     * [onMonthFilterClick] in its header). [isFullScreen] and [adsConfig] are what the page is given
     * for its layout and ad space; this build shows no ad. Its restart lambda is CalendarContentWrapper.
     */
    @JvmStatic
    fun HolidayContent(
        uiState: HolidayUiState,
        pagerState: HolidayPagerState,
        isFullScreen: Boolean,
        adsConfig: Y_2?,
        onYearClick: Function1<*, *>,
        onPageScrolledTo: Function1<*, *>,
        onFestDayItemClick: Function1<*, *>,
        onFestDayItemImageClick: Function1<*, *>,
        onRegionFilterClick: Function0<*>,
        onMonthFilterClick: Function0<*>,
        onDismiss: Function0<*>,
        composer: Composer,
        changed: Int,
        default: Int,
    ) {
        // The restart group's key has to stay the same across compositions; endRestartGroup
        // returns null when nothing in the group read state, and then no restart lambda is
        // registered.
        val scope = composer.startRestartGroup(-1118335519)
        (holidayContent as ComposableLambda).invoke(
            uiState, pagerState, onYearClick, onPageScrolledTo, onFestDayItemClick, onFestDayItemImageClick,
            onRegionFilterClick, onMonthFilterClick, onDismiss, scope, 0,
        )
        // The restart lambda is built from every argument, including isFullScreen and adsConfig,
        // which the body lambda does not take.
        @Suppress("UNCHECKED_CAST")
        scope.endRestartGroup()?.updateScope(
            CalendarContentWrapper(
                uiState, pagerState, isFullScreen, adsConfig, onYearClick, onPageScrolledTo, onFestDayItemClick,
                onFestDayItemImageClick, onRegionFilterClick, onMonthFilterClick, onDismiss, changed, default,
            ) as (Composer, Int) -> Unit,
        )
    }

    /** The holiday page's bar (TopBarLambda): back, the title and, when [showRegionFilter], the region filter (HolidayViewModel's SwitchTask tag 1). */
    @OptIn(ExperimentalMaterial3Api::class)
    @JvmStatic
    @Composable
    fun HolidayTopBar(onBack: Function0<*>, viewModel: HolidayViewModel, showRegionFilter: Boolean) {
        TopAppBar(
            title = { Text(stringResource(R.string.festivals)) },
            navigationIcon = { IconButton({ onBack.invoke() }) { Icon(Icons.AutoMirrored.Filled.ArrowBack, null) } },
            actions = {
                if (showRegionFilter) {
                    // A new SwitchTask is created on each tap and invoked at once; it names the
                    // view model's onRegionFilterClick by its method name and JVM signature.
                    IconButton({ SwitchTask(0, viewModel, HolidayViewModel::class.java, "onRegionFilterClick", "onRegionFilterClick()V", 0, 1).invoke() }) {
                        // The second argument is the icon's content description, so accessibility
                        // services read the select_a_region text.
                        Icon(Icons.Filled.LocationOn, stringResource(R.string.select_a_region))
                    }
                }
            },
        )
    }
}

/**
 * The callbacks arrive typed with star projections and are cast to concrete function types where
 * they are called, so a callback of another shape fails only when it is invoked, with a
 * ClassCastException.
 */
@Suppress("UNCHECKED_CAST")
private val holidayContent: @Composable (
    HolidayUiState, HolidayPagerState, Function1<*, *>, Function1<*, *>, Function1<*, *>, Function1<*, *>,
    Function0<*>, Function0<*>, Function0<*>,
) -> Unit = { uiState, pagerState, onYearClick, onPageScrolledTo, onFestDayItemClick, onFestDayItemImageClick,
    onRegionFilterClick, onMonthFilterClick, onDismiss ->
    Column(Modifier.fillMaxSize()) {
        // Any state other than HolidayUiStateSuccess counts as not loaded: no reminder line and
        // only the wait text.
        val shown = uiState as? HolidayUiStateSuccess
        // orEmpty turns a missing data object or list into the empty case, which hides the
        // reminder line.
        val reminderDays = shown?.data?.reminderInterestedInXDaysIntList.orEmpty()
        if (shown != null && reminderDays.isNotEmpty()) {
            // Each reminder value is used as an index into this array, and getOrNull drops
            // out-of-range ones; with three options, the values [0, 5] show only the first option.
            val options = stringArrayResource(R.array.reminder_day_options)
            Text(
                reminderDays.mapNotNull { options.getOrNull(it as Int) }.joinToString(", "),
                Modifier.clickable { onDismiss.invoke() }.padding(horizontal = 16.dp),
                color = colorResource(shown.data.reminderSettingsTextColorRes),
                style = MaterialTheme.typography.bodySmall,
            )
        }
        // A loaded state with no festival pages still shows the wait text instead of an empty
        // pager.
        if (shown == null || shown.data.festivalsHashMapList.isEmpty()) {
            Text(stringResource(R.string.please_wait), Modifier.padding(16.dp))
        } else {
            // Any pager state other than HolidayPages gives no tab row and no externally driven
            // scroll, because its page then counts as -1.
            val pages = pagerState as? HolidayPages
            // The initial page is read only when the pager state is first remembered; the
            // page-count lambda is read again later, so the count follows the list's size.
            val pager = rememberPagerState(shown.data.currentPage) { shown.data.festivalsHashMapList.size }
            // Keyed on the external page, so it restarts whenever that page changes; -1 means
            // there is nothing to scroll to, and when a settled page comes back from the view
            // model unchanged, the equality check makes it a no-op.
            LaunchedEffect(pages?.currentPage) {
                val page = pages?.currentPage ?: -1
                if (page >= 0 && page != pager.currentPage) pager.scrollToPage(page)
            }
            // The pager is remembered, so this effect runs once for the pager's lifetime;
            // snapshotFlow emits only when settledPage changes, which includes the starting page.
            LaunchedEffect(pager) {
                snapshotFlow { pager.settledPage }.collect { (onPageScrolledTo as (Int) -> Any?).invoke(it) }
            }
            // Tabs are drawn only when the counts match, so every tab index names a pager page;
            // three years over two pages gives no tab row.
            if (pages != null && pages.years.size == shown.data.festivalsHashMapList.size) {
                ScrollableTabRow(pager.currentPage, edgePadding = 8.dp) {
                    // A tap only reports the index and does not scroll the pager itself; any
                    // scroll comes back through pages.currentPage in the effect above.
                    pages.years.forEachIndexed { index, year ->
                        Tab(pager.currentPage == index, { (onYearClick as (Int) -> Any?).invoke(index) }, text = { Text(year.toString()) })
                    }
                }
            }
            val page = PagerContent(uiState, onFestDayItemClick, onFestDayItemImageClick, onRegionFilterClick, onMonthFilterClick, 0)
            // Each page is keyed by its index, and the page lambda is called directly with the
            // pager scope, the index, the current composer and changed flags of 0.
            HorizontalPager(pager, Modifier.fillMaxWidth().weight(1f), key = { it }) { index ->
                (page as (Any?, Any?, Any?, Any?) -> Any?).invoke(this, index, currentComposer, 0)
            }
        }
    }
}
