/*
 * Reads the first snapshot of repository.dataStore and maps it to a Long with
 * EventSyncValueReader.
 */
package app.calendar2

import androidx.datastore.preferences.core.emptyPreferences
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.mapLatest
import java.io.IOException

class EventSyncLoader(private val repository: AppSettingsStore) {
    suspend operator fun invoke(): Long {
        return repository.dataStore.data
            .catch { exception ->
                if (exception is IOException) emit(emptyPreferences()) else throw exception
            }
            .mapLatest(EventSyncValueReader(repository))
            .first()
    }
}
