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
import routes.RoutePage

/** The regions' screens, under the name the navigation graph calls them. */
object RegionNames {

    /**
     * The regions' reminders: a button that asks for the notification permission
     * ([onRequestNotificationPermission]), under a bar with [onBack].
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
        RoutePage(stringResource(R.string.select_a_region), onBack, modifier) {
            Button(onRequestNotificationPermission, Modifier.padding(vertical = 4.dp)) {
                Text(stringResource(R.string.notifications))
            }
        }
    }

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
