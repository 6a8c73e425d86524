/*
 * Reads the first snapshot of repository.dataStore and maps it to a Long with
 * LastCalendarVersionReader; IOException read failures become empty preferences.
 */
package app.calendar2

import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.emptyPreferences
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.mapLatest
import java.io.IOException

class ReminderSyncLoader(private val repository: AppSettingsStore) {
    suspend operator fun invoke(): Long {
        // The reader is cast to suspend (Preferences) -> Long so it can serve as the mapLatest
        // transform.
        return repository.dataStore.data
            .catch { exception ->
                if (exception is IOException) emit(emptyPreferences()) else throw exception
            }
            .mapLatest(LastCalendarVersionReader(repository, null) as suspend (Preferences) -> Long)
            .first()
    }
}
