/*
 * Reads the first snapshot of otherDataStore and maps it to a String with ReminderTopicNameLambda;
 * an IOException while reading gives the reader empty preferences.
 */
package app.calendar2

import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.emptyPreferences
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.mapLatest
import java.io.IOException

class MemoSyncLoader(private val repository: AppSettingsStore) {
    suspend operator fun invoke(): String {
        // The cast lets mapLatest accept the reader object as its transform.
        return repository.otherDataStore.data
            .catch { exception ->
                if (exception is IOException) emit(emptyPreferences()) else throw exception
            }
            .mapLatest(ReminderTopicNameLambda(repository, null) as suspend (Preferences) -> String)
            .first()
    }
}
