package app.account.sync

import app.calendar.data.CalendarRepository
import app.ui.BaseViewModel

/** The data-binding view model's data manager as the calendar repository it always is. */
val BaseViewModel.calendarRepository: CalendarRepository
    get() = dataManager as CalendarRepository
