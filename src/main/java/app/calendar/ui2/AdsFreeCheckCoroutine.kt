/*
 * Runs the notes view sync with false.
 */
package app.calendar.ui2

import app.calendar.data.CalendarRepository

suspend fun MainDrawerViewModel.`AdsFreeCheckCoroutine`() {
    // Throws ClassCastException when callbacks is not a CalendarRepository.
    val repo = callbacks as CalendarRepository
    repo.calendarDao.syncNotesView(false)
}
