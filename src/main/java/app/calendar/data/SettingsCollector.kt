package app.calendar.data

import kotlinx.coroutines.flow.first

/**
 * Returns the first value of the settings flow.
 */
internal suspend fun SettingsCollector(repository: CalendarRepository) =
    repository.settingsFlow().first()
