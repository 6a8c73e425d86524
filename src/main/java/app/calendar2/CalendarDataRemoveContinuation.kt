/*
 * Reads the remove value once from the calendar store, unlike its siblings, falling back to empty
 * preferences on failure.
 */
package app.calendar2

import androidx.datastore.preferences.core.emptyPreferences
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.mapLatest

/**
 * first() takes only the current snapshot.
 */
suspend fun calendarDataRemove(viewModel: CalendarDataFlow) =
    viewModel.calendarDataStore.data
        .catch { emit(emptyPreferences()) }
        .mapLatest { preferences -> viewModel.readCalendarDataRemove(preferences) }
        .first()
