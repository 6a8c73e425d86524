package calendarscreen

import app.account.sync.BaseViewModel
import app.calendar.data.RepositoryCallbacks

/** View model of the calendar screen. */
class CalendarViewModel(dataManager: RepositoryCallbacks) : BaseViewModel(dataManager)
