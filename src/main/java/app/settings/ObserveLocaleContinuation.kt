/*
 * Maps repository settings through localeTransform and hands the results to SettingsFlowCollector;
 * mapLatest cancels any unfinished transform when newer settings arrive.
 */
package app.settings

import app.calendar.data.CalendarRepository
import app.calendar.data.RepositoryCallbacks
import kotlinx.coroutines.flow.mapLatest

internal suspend fun observeLocale(dataManager: RepositoryCallbacks, viewModel: SettingsViewModel) {
    (dataManager as CalendarRepository).settingsFlow().mapLatest(localeTransform(dataManager)).collect(SettingsFlowCollector(viewModel, 0))
}
