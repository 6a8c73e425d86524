/*
 * Feeds every settings change into a SettingsFlowCollector, suspending until the flow completes.
 */
package app.settings

internal suspend fun loadCalendarData(viewModel: SettingsViewModel) {
    viewModel.settingsChanges().collect(SettingsFlowCollector(viewModel, 1))
}
