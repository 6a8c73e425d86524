package sync

import app.calendar.data.CalendarRepository
import app.calendar.data.RepositoryCallbacks

/**
 * Syncs the signed-in account's notes and birthdays with the web service: the ones queued on the
 * device go up, and the sync times the service answers with are stored.
 */
suspend fun RepositoryCallbacks.downloadUserAccountNotesAndBirthdayFromCloudThenMerge() {
    (this as CalendarRepository).syncUserData()
}
