/*
 * Runs the personal events view sync with false, through callbacks cast to CalendarRepository.
 */
package app.calendar.ui2

import app.calendar.data.CalendarRepository

suspend fun MainDrawerViewModel.`ConsentCheckCoroutine`() {
    val repo = callbacks as CalendarRepository
    repo.calendarDao.syncPersonalEventsView(false)
}
