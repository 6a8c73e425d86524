/*
 * Reads the first snapshot of otherDataStore, not dataStore, and maps it to a String with
 * ReminderTopicNameFcmLambda.
 */
package app.calendar2

import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.emptyPreferences
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.mapLatest
import java.io.IOException

class HolidaySyncLoader(private val repository: AppSettingsStore) {
    suspend operator fun invoke(): String {
        // The reader is cast to a one-argument suspend function type so mapLatest takes it
        // directly; an IOException upstream hands it empty preferences.
        return repository.otherDataStore.data
            .catch { exception ->
                if (exception is IOException) emit(emptyPreferences()) else throw exception
            }
            .mapLatest(ReminderTopicNameFcmLambda(repository, null) as suspend (Preferences) -> String)
            .first()
    }
}
