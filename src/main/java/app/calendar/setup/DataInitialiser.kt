package app.calendar.setup

import app.calendar.store.CalendarDataStore

/**
 * Clears the account's notes data kept on the device: the cached notes ([clearLocal]) and the
 * notes still waiting to be uploaded to the web service ([clearRemote]).
 */
class DataInitialiser(private val calendarDataStore: CalendarDataStore) {

    suspend fun clearLocal() {
        calendarDataStore.deleteCalendarNotesCache()
    }

    suspend fun clearRemote() {
        calendarDataStore.clearNotesUploadCache()
    }
}
