package app.ui.screens

import app.calendar.data.CalendarRepository
import app.calendar.data.RepositoryCallbacks

/** Starts the account's background sync of what is waiting to be uploaded. */
fun AccountLoader.sync(dataManager: RepositoryCallbacks) = syncPendingCaches(dataManager as CalendarRepository)
