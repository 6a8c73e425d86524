/*
 * Loads one Long from the first repository.dataStore snapshot through ContactSyncValueReader, with
 * IOException read failures replaced by empty preferences.
 */
package app.calendar2

import androidx.datastore.preferences.core.emptyPreferences
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.mapLatest
import java.io.IOException
import kotlinx.coroutines.CoroutineScope

class ContactSyncLoader(private val repository: AppSettingsStore) : suspend (CoroutineScope) -> Long {
    /**
     * Delegates to the no-argument invoke so the loader can be passed where a suspend
     * (CoroutineScope) -> Long block is expected.
     */
    override suspend fun invoke(scope: CoroutineScope): Long = invoke()

    suspend operator fun invoke(): Long {
        return repository.dataStore.data
            .catch { exception ->
                if (exception is IOException) emit(emptyPreferences()) else throw exception
            }
            .mapLatest(ContactSyncValueReader(repository))
            .first()
    }
}
