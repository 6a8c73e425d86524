package app.notes.ui

import androidx.compose.foundation.layout.ExperimentalLayoutApi
import androidx.compose.foundation.layout.FlowRow
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.FilterChip
import androidx.compose.material3.TextButton
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import app.di.hiltViewModel
import com.velrobex.yunocalendar.revamp.ui.remindersettings.ReminderSettingsUiState
import com.velrobex.yunocalendar.revamp.ui.remindersettings.ReminderSettingsViewModel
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
     * The reminder settings page: the stored reminder hour (with a step down and up) and the days
     * ahead that festival reminders fire on (each a chip to switch), the app's defaults, a button
     * that asks for the notification permission ([onRequestNotificationPermission]) and one that
     * opens the app's system settings ([onOpenAppSettings]), under a bar with [onBack].
     */
    @OptIn(ExperimentalLayoutApi::class)
    @JvmStatic
    @Composable
    fun ReminderSettingsScreen(
        isLandscape: Boolean,
        onBack: () -> Unit,
        onOpenAppSettings: () -> Unit,
        onRequestNotificationPermission: () -> Unit,
        viewModel: ReminderSettingsViewModel = hiltViewModel(),
        eventHandler: ActivityHolder?,
    ) {
        val state by viewModel.state.collectAsState()
        RoutePage(stringResource(R.string.notes_reminder_settings), onBack, Modifier) {
            (state as? ReminderSettingsUiState)?.let { uiState ->
                val hour = uiState.settings.getReminderTime()
                Row(verticalAlignment = Alignment.CenterVertically) {
                    TextButton({ viewModel.onReminderTimeChanged((hour + 23) % 24) }) { Text("-") }
                    Text("%02d:00".format(hour))
                    TextButton({ viewModel.onReminderTimeChanged((hour + 1) % 24) }) { Text("+") }
                }
                Text(stringResource(R.string.pref_reminder_days))
                FlowRow {
                    (0..7).forEach { day ->
                        val selected = day in uiState.festivalDays
                        FilterChip(
                            selected = selected,
                            onClick = {
                                val days = uiState.festivalDays.map { it.toString() }.toMutableSet()
                                if (selected) days.remove(day.toString()) else days.add(day.toString())
                                viewModel.onReminderDaysChanged(2, days)
                            },
                            label = { Text(day.toString()) },
                        )
                    }
                }
                TextButton(viewModel::onResetClicked) { Text(stringResource(R.string.default_label)) }
            }
            Button(onRequestNotificationPermission, Modifier.padding(vertical = 4.dp)) {
                Text(stringResource(R.string.notifications))
            }
            IconButton(onOpenAppSettings) { Icon(Icons.Filled.Settings, null) }
        }
    }
}
