package regions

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
}
