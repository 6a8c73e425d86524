package com.velrobex.yunocalendar.revamp.ui.remindersettings

import androidx.lifecycle.viewModelScope
import com.velrobex.yunocalendar.revamp.ui.base.BaseDataViewModel
import com.velrobex.yunocalendar.revamp.util.SharingDefaults
import app.calendar.data.CalendarRepository as AppDataManager
import app.calendar.data.RepositoryCallbacks as DataManager
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch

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

    /** Stores the days ahead ("0", "1", ...) that the reminders of [kind] fire on: 0 notes, 1 birthdays, 2 festivals. */
    fun onReminderDaysChanged(kind: Int, days: Set<String>) {
        viewModelScope.launch { (dataManager as AppDataManager).setReminderDays(kind, days) }
    }

    /** Stores the hour of the day at which the reminders are shown. */
    fun onReminderTimeChanged(hour: Int) {
        viewModelScope.launch { (dataManager as AppDataManager).setReminderTime(hour) }
    }

    /** Stores whether reminders are on at all. */
    fun onRemindersEnabledChanged(enabled: Boolean) {
        viewModelScope.launch { (dataManager as AppDataManager).setRemindersEnabled(enabled) }
    }

    /** Puts the reminder switch, days and hour back to the app's defaults. */
    fun onResetClicked() {
        viewModelScope.launch { (dataManager as AppDataManager).resetReminderSettings() }
    }
}
