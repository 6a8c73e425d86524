package app.calendar2

import androidx.datastore.preferences.core.emptyPreferences
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.mapLatest
import java.io.IOException

/**
 * Returns the language code from one snapshot of dataStore; an IOException gives empty preferences,
 * other exceptions propagate.
 */
class NoteSyncLoader(private val repository: AppSettingsStore) {
    suspend operator fun invoke(): String {
        return repository.dataStore.data
            .catch { exception ->
                if (exception is IOException) emit(emptyPreferences()) else throw exception
            }
            .mapLatest { runSuspendBlock<String>(PreferredLanguageLambda(repository, null), it) }
            .first()
    }
}
