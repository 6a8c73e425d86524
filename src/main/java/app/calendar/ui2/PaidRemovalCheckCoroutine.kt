/*
 * Runs the festivals view sync with false, through callbacks cast to CalendarRepository.
 */
package app.calendar.ui2

import app.calendar.data.CalendarRepository

suspend fun MainDrawerViewModel.`PaidRemovalCheckCoroutine`() {
    val staticsRepo: CalendarRepository = (callbacks as CalendarRepository)
    staticsRepo.calendarDao.syncFestivalsView(false)
}
