package dayview

import app.account.sync.BaseViewModel
import app.calendar.data.RepositoryCallbacks

/** View model of the day view screen. */
class DayViewModel(dataManager: RepositoryCallbacks) : BaseViewModel(dataManager)
