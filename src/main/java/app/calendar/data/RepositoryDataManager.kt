package app.calendar.data

import app.calendar2.AppSettingsStore

/** The settings DataStore with its readers and writers, as [loadRepositoryFlow] reads it. */
val CalendarRepository.dataManager: AppSettingsStore
    get() = appSettingsStore
