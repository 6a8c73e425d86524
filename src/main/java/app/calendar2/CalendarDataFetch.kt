/*
 * Reads one snapshot of repository.dataStore and turns it into a Long through
 * LastBirthdaySyncReader2, run by runSuspendBlock.
 */
package app.calendar2

import androidx.datastore.preferences.core.emptyPreferences
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.mapLatest
import java.io.IOException

class CalendarDataFetch(private val repository: AppSettingsStore) {
    suspend operator fun invoke(): Long {
        // An IOException while reading yields empty preferences so the reader still runs; first()
        // stops collecting after one value.
        return repository.dataStore.data
            .catch { exception ->
                if (exception is IOException) emit(emptyPreferences()) else throw exception
            }
            .mapLatest { runSuspendBlock<Long>(LastBirthdaySyncReader2(repository, null), it) }
            .first()
    }
}
