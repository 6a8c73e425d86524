package app.calendar.data

import app.ui.screens.AccountLoader

/*
 * The names the repository's tasks use to hand their just-cached changes to the account sync
 * (AccountLoader.syncPendingCaches).
 */

fun AccountLoader.load(repository: CalendarRepository) = syncPendingCaches(repository)

fun AccountLoader.reload(repository: CalendarRepository) = syncPendingCaches(repository)

operator fun AccountLoader.invoke(repository: CalendarRepository) = syncPendingCaches(repository)
