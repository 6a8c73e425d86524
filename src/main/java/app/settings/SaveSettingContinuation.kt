/*
 * Asks the repository to update the setting stored under key.
 */
package app.settings

import app.calendar.data.CalendarRepository

internal suspend fun saveSetting(viewModel: SettingsViewModel, key: String) {
    (viewModel.dataManager as CalendarRepository).updateSetting(key)
}
