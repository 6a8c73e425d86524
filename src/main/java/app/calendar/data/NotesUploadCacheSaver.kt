package app.calendar.data

import app.ui.screens.AccountLoader
import com.velrobex.yunocalendar.revamp.data.local.db.room.model.CalendarNotesUploadCacheRoom
import java.util.Calendar

/**
 * Saves the note for [date] and, when an account is present, stores an upload cache entry and
 * syncs.
 */
internal suspend fun NotesUploadCacheSaver(repository: CalendarRepository, date: Calendar, text: String, status: Boolean) {
    // The note is saved locally whether or not an account exists.
    repository.dataStore.saveCalendarMonth(date, text, status)
    if (repository.account == null) {
        return
    }
    // The upload cache entry and the account reload happen only with an account.
    val notesUploadCache = CalendarNotesUploadCacheRoom(date, text)
    repository.saveNotesUploadCache(notesUploadCache)
    AccountLoader.load(repository)
}
