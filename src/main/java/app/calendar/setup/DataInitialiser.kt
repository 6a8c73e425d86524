package app.calendar.setup

import app.calendar.store.CalendarDataStore

/**
 * Clears the account's data kept on the device: the notes and birthdays still waiting to be
 * uploaded, when the user signs out ([clearLocal]), and the notes waiting to be uploaded
 * ([clearRemote]).
 */
class DataInitialiser(private val calendarDataStore: CalendarDataStore) {

    suspend fun clearLocal() {
        calendarDataStore.clearNotesUploadCache()
        calendarDataStore.deleteBirthdays()
    }

    suspend fun clearRemote() {
        calendarDataStore.clearNotesUploadCache()
    }
}
