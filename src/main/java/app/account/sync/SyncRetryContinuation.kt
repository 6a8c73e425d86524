package app.account.sync

import app.calendar.data.CalendarRepository

/**
 * Same refresh as refreshSync; dataManager must be a CalendarRepository.
 */
internal suspend fun BaseAuthPresenter.syncRetry() {
    (dataManager as CalendarRepository).refreshData(null)
}
