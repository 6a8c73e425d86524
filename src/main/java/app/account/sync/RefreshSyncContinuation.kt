package app.account.sync

import app.calendar.data.CalendarRepository

/**
 * dataManager must be a CalendarRepository, or the cast throws.
 */
internal suspend fun BaseAuthPresenter.refreshSync() {
    (dataManager as CalendarRepository).refreshData(null)
}
