package com.velrobex.yunocalendar.revamp.ui.remindersettings

import androidx.lifecycle.viewModelScope
import com.velrobex.yunocalendar.revamp.ui.base.BaseDataViewModel
import com.velrobex.yunocalendar.revamp.util.SharingDefaults
import app.calendar.data.CalendarRepository as AppDataManager
import app.calendar.data.RepositoryCallbacks as DataManager
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.stateIn

class ReminderSettingsViewModel(
    dataManager: DataManager
) : BaseDataViewModel(dataManager) {
    val state = (dataManager as AppDataManager).let { appDataManager ->
        val reminders = appDataManager.reminderListFlow()
        // Re-emits whenever either the settings or the reminder list changes. Nothing is emitted
        // until both have produced a value, and ReminderSettingsLoadingState covers that gap.
        combine(appDataManager.reminderSettingsFlow, reminders) { settings, reminderList ->
            reminderSettingsUiState(dataManager, settings, reminderList)
        }.stateIn(viewModelScope, SharingDefaults.started, ReminderSettingsLoadingState)
    }
}
