@file:JvmName("ErrorLogger")

package detail

import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import app.calendar.ui2.ActivityHolder
import com.velrobex.yunocalendar.R
import routes.RoutePage

/**
 * The month route: the year, month ([data]) and day of month it was opened with (each absent
 * when the route has none), under a bar with [onBack] and, when [showTitle], the calendar's title.
 */
@Composable
fun DayDetailScreen(
    modifier: Modifier = Modifier,
    year: String?,
    data: String?,
    dayOfMonth: String?,
    showTitle: Boolean,
    showTime: Boolean,
    onBack: () -> Unit,
    eventHandler: ActivityHolder?,
) {
    RoutePage(if (showTitle) stringResource(R.string.calendar_month_title) else "", onBack, modifier) {
        Text(listOfNotNull(year, data, dayOfMonth).joinToString(" / "), style = MaterialTheme.typography.headlineSmall)
    }
}
