/*
 * Upserts the date and content into the data store's birthday cache; only when the repository has
 * a notes upload cache does it also insert an upload row and sync pending caches.
 */
package app.calendar.data

import app.ui.screens.AccountLoader
import com.velrobex.yunocalendar.revamp.data.local.db.room.model.CalendarNotesUploadCacheRoom

class CacheNoteUploadCoroutine(private val repository: CalendarRepository, private val date: String, private val content: String, private val isForced: Boolean) {
    suspend operator fun invoke() {
        repository.dataStore.upsertBirthdayCache(date, content, isForced);

        if (repository.notesUploadCache != null) {
            val cache = CalendarNotesUploadCacheRoom(date, content);
            repository.insertNotesUploadCache(cache)
            AccountLoader.syncPendingCaches(repository)
        }
    }
}
