/*
 * Returns the last note sync value from a snapshot or, when that key is missing, the Long that
 * TaskSyncLoader reads from a fresh snapshot.
 */
package app.calendar2

import androidx.datastore.preferences.core.Preferences
import kotlinx.coroutines.withContext
import kotlin.coroutines.EmptyCoroutineContext

class LastNoteSyncReader(private val repository: AppSettingsStore) {
    suspend operator fun invoke(value: Preferences): Long {
        return value[SettingsConstants.LAST_NOTE_SYNC_DISPLAY] ?: withContext(EmptyCoroutineContext) {
            TaskSyncLoader(repository).invoke()
        }
    }
}
