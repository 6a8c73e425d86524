package app.notes.ui

import androidx.compose.foundation.layout.padding
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Settings
import androidx.compose.material3.Button
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.calendar.ui2.ActivityHolder
import com.velrobex.yunocalendar.R
import routes.RoutePage

/** Screens of the notes' part of the app, under the name the navigation graph calls them. */
object NotesUiEncoder {

    /**
     * The notes' reminder settings: a button that asks for the notification permission
     * ([onRequestNotificationPermission]) and one that opens the app's system settings
     * ([onOpenAppSettings]), under a bar with [onBack].
     */
    @JvmStatic
    @Composable
    fun ReminderSettingsScreen(
        isLandscape: Boolean,
        onBack: () -> Unit,
        onOpenAppSettings: () -> Unit,
        onRequestNotificationPermission: () -> Unit,
        modifier: Modifier = Modifier,
        eventHandler: ActivityHolder?,
    ) {
        RoutePage(stringResource(R.string.notes_reminder_settings), onBack, modifier) {
            Button(onRequestNotificationPermission, Modifier.padding(vertical = 4.dp)) {
                Text(stringResource(R.string.notifications))
            }
            IconButton(onOpenAppSettings) { Icon(Icons.Filled.Settings, null) }
        }
    }
}
