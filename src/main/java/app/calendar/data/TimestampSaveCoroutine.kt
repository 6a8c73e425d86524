/*
 * Passes the given timestamp to birthdayRepository2 as the account settings last-sync time.
 */
package app.calendar.data

import app.calendar2.LastAccountSettingsSyncSaver
import kotlinx.coroutines.withContext

class TimestampSaveCoroutine(
    private val repository: CalendarRepository,
    private val timestamp: Long
) {
    suspend fun save() {
        repository.birthdayRepository2.setAccountSettingsLastSyncTs(timestamp)
    }
}
