@file:JvmName("RouteScreensKt")

package routes

import ads.helper.AdsUiHelper
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material3.Button
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.calendar.ui2.ActivityHolder
import app.calendar.ui2.MainDrawerViewModel
import androidx.compose.material.icons.filled.DateRange
import com.google.common.util.concurrent.o_2
import com.velrobex.calendardatamodel.model.birthday.Birthday
import com.velrobex.calendardatamodel.model.event.NcCalendarEvent
import java.util.Calendar
import com.velrobex.yunocalendar.R
import datastore.SharedPreferencesDataStore

/**
 * A route's page: a bar with the back button (when [onBack] is given) and [title], over
 * [content] in a scrolling column (with [scrolls]; else in the rest of the page, for content that
 * scrolls itself).
 */
@Composable
internal fun RoutePage(
    title: String,
    onBack: (() -> Unit)?,
    modifier: Modifier = Modifier,
    scrolls: Boolean = true,
    content: @Composable () -> Unit,
) {
    Column(modifier.fillMaxSize()) {
        Row(Modifier.fillMaxWidth().padding(4.dp), verticalAlignment = Alignment.CenterVertically) {
            if (onBack != null) {
                IconButton(onBack) { Icon(Icons.AutoMirrored.Filled.ArrowBack, null) }
            }
            Text(title, Modifier.padding(horizontal = 12.dp), style = MaterialTheme.typography.titleLarge)
        }
        Column(Modifier.fillMaxWidth().then(if (scrolls) Modifier.verticalScroll(rememberScrollState()) else Modifier.weight(1f)).padding(16.dp)) {
            content()
        }
    }
}

/**
 * The day route: today as the main screen's view model gives it (its date, what the day is, and
 * today's device events and birthdays: [MainDrawerViewModel.drawerUiState]) under the main screen's
 * title and its bar (shown while [showTopBar], with [onBack]); the buttons open today's month
 * ([onPageChange]), today's details ([onSubmit]) and the year-month picker, whose choice goes to
 * [onSelect] (year, month counting from 0). The ads ([adsUiHelper], [showBottomBar]) are the caller's.
 */
@Composable
fun MainRoute(
    viewModel: MainDrawerViewModel,
    modifier: Modifier = Modifier,
    showTopBar: Boolean,
    showBottomBar: Boolean,
    adsUiHelper: AdsUiHelper,
    onPageChange: () -> Unit,
    onBack: () -> Unit,
    onSelect: (Any?, Any?) -> Unit,
    onSubmit: () -> Unit,
) {
    val today by viewModel.drawerUiState.collectAsState()
    RoutePage(if (showTopBar) viewModel.title else "", if (showTopBar) onBack else null, modifier) {
        Text(today.labels.first?.toString().orEmpty(), style = MaterialTheme.typography.headlineSmall)
        today.labels.second?.toString()?.takeIf { it.isNotEmpty() }?.let { Text(it, Modifier.padding(vertical = 4.dp)) }
        (today.upcomingEvents + today.upcomingBirthdays).forEach { item ->
            val text = when (item) {
                is NcCalendarEvent -> item.title
                is Birthday -> item.content
                else -> item?.toString()
            }
            Text(text.orEmpty(), Modifier.padding(vertical = 2.dp))
        }
        Button(onPageChange, Modifier.padding(vertical = 4.dp)) { Text(stringResource(R.string.today)) }
        Button(onSubmit, Modifier.padding(vertical = 4.dp)) { Text(stringResource(R.string.open_details)) }
        IconButton({
            val now = Calendar.getInstance()
            viewModel.activity?.showYearMonthPicker(
                o_2.A(viewModel.repository.years), viewModel.repository.getLocaleCode(),
                now[Calendar.YEAR], now[Calendar.MONTH],
            ) { year, month -> onSelect(year, month) }
        }) { Icon(Icons.Filled.DateRange, stringResource(R.string.select_a_month)) }
    }
}

/**
 * The graph's notes route: its bar with [onBack]. Nothing in the tree opens this route or says
 * which page it holds ([store], the other preferences, is all it is handed; see README).
 */
@Composable
fun SecondaryRoute(
    onBack: () -> Unit,
    store: SharedPreferencesDataStore,
    modifier: Modifier = Modifier,
    eventHandler: ActivityHolder?,
) {
    RoutePage(stringResource(R.string.notes), onBack, modifier) {}
}
