package app.settings

import app.calendar.data.CalendarRepository
import app.calendar.data.RepositoryCallbacks
import ei.a0_2

internal suspend fun observeLocale(dataManager: RepositoryCallbacks, viewModel: SettingsViewModel) {
    // Suspends for as long as the combined flow emits; dataManager must be a CalendarRepository or
    // the cast throws.
    a0_2.w((dataManager as CalendarRepository).getAccountSettingsFlow(), localeTransform(dataManager)).collect(SettingsFlowCollector(viewModel, 0))
}
