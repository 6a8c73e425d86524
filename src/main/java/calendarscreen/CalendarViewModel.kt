package calendarscreen

import app.account.sync.BaseViewModel
import app.calendar.data.RepositoryCallbacks

/** View model of the calendar screen. */
class CalendarViewModel(dataManager: RepositoryCallbacks) : BaseViewModel(dataManager) {

    /** Access to the device's calendars was granted: their events are read again. */
    fun onCalendarAccessGranted() = repository.beginSync()
}
