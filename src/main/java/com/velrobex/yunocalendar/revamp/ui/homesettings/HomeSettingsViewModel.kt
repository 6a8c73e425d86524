package com.velrobex.yunocalendar.revamp.ui.homesettings

import app.calendar.data.RepositoryCallbacks as DataManager
import com.velrobex.yunolibrary.ui.base.BaseViewModel

/**
 * This holds no state of its own and only hands dataManager to BaseViewModel.
 */
class HomeSettingsViewModel constructor(
    dataManager: DataManager,
): BaseViewModel(dataManager) {
}
