package app.calendar2

import androidx.datastore.preferences.core.Preferences
import kotlinx.coroutines.withContext
import kotlin.coroutines.EmptyCoroutineContext

class LastBirthdaySyncReader(private val repository: AppSettingsStore) {
    suspend operator fun invoke(value: Preferences): Long {
        // When this key is absent, falls back to the value CalendarDataFetch reads, in the
        // caller's context.
        return value[SettingsConstants.LAST_BIRTHDAY_SYNC_DISPLAY]
            ?: withContext(EmptyCoroutineContext) {
                CalendarDataFetch(repository).invoke()
            }
    }
}
