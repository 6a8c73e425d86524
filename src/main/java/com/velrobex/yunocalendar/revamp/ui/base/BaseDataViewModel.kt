package com.velrobex.yunocalendar.revamp.ui.base

import app.account.sync.BaseViewModel
import app.calendar.data.RepositoryCallbacks

/** Base of the view models of pages that only show and change the repository's data. */
abstract class BaseDataViewModel(dataManager: RepositoryCallbacks) : BaseViewModel(dataManager)
