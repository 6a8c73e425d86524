package app.account.sync

import app.calendar.data.CalendarRepository

/**
 * Calls rescheduleSync only; refreshData is not called here.
 */
internal suspend fun BaseAuthPresenter.scheduleRefresh() {
    (dataManager as CalendarRepository).rescheduleSync()
}
