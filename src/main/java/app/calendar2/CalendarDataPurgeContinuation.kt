/*
 * Reads the purge value once from the settings store, falling back to empty preferences if the
 * read fails.
 */
package app.calendar2

import androidx.datastore.preferences.core.emptyPreferences
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.mapLatest

/**
 * first() takes only the current snapshot, so later changes are ignored.
 */
suspend fun calendarDataPurge(viewModel: CalendarDataFlow) =
    viewModel.settingsDataStore.data
        .catch { emit(emptyPreferences()) }
        .mapLatest { preferences -> viewModel.readCalendarDataPurge(preferences) }
        .first()
