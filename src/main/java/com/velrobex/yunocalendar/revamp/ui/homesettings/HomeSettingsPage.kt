package com.velrobex.yunocalendar.revamp.ui.homesettings

import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Switch
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.di.hiltViewModel
import com.velrobex.yunocalendar.R
import routes.RoutePage

/**
 * The home screen settings page (the settings page's home screen row opens its route): a switch
 * per home page section that the home page lets the user hide, showing whether it is shown, under
 * a bar with [onBack].
 */
@Composable
fun HomeSettingsPage(onBack: () -> Unit, viewModel: HomeSettingsViewModel = hiltViewModel()) {
    val settings by viewModel.settings.collectAsState()
    RoutePage(stringResource(R.string.home_screen_settings), onBack, Modifier) {
        settings?.let { stored ->
            SectionSwitch(stringResource(R.string.notes), stored.showNotesView, viewModel::onNotesViewChanged)
            SectionSwitch(stringResource(R.string.birthdays_upcoming), stored.showBirthdayView, viewModel::onBirthdayViewChanged)
            SectionSwitch(stringResource(R.string.calendar_events_heading), stored.showPersonalEventsView, viewModel::onPersonalEventsViewChanged)
            SectionSwitch(stringResource(R.string.upcoming_festivals), stored.showFestivalsView, viewModel::onFestivalsViewChanged)
        }
    }
}

@Composable
private fun SectionSwitch(label: String, checked: Boolean, onChange: (Boolean) -> Unit) {
    Row(Modifier.fillMaxWidth().padding(vertical = 4.dp), verticalAlignment = Alignment.CenterVertically) {
        Text(label, Modifier.weight(1f))
        Switch(checked, onChange)
    }
}
