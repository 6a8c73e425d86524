/*
 * Waits three seconds, then saves the last event-list query timestamp in the other preferences
 * store.
 */
package app.calendar2

import androidx.datastore.preferences.core.edit
import kotlinx.coroutines.delay

suspend fun delayedCollect(viewModel: CalendarAccountRepository) {
    delay(3000)
    viewModel.otherSharedPreferencesDataStore.edit { preferences ->
        viewModel.saveLastCalendarEventListQueryTimestamp(preferences)
    }
}
