package monthview

import app.account.sync.BaseViewModel
import app.calendar.data.RepositoryCallbacks

/** View model of the month view screen. */
class MonthViewModel(dataManager: RepositoryCallbacks) : BaseViewModel(dataManager)
