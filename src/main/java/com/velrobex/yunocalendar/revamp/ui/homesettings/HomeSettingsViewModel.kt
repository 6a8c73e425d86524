package com.velrobex.yunocalendar.revamp.ui.homesettings

import app.calendar.data.RepositoryCallbacks as DataManager
import com.velrobex.yunolibrary.ui.base.BaseViewModel
import androidx.lifecycle.viewModelScope
import app.calendar.data.CalendarRepository
import com.velrobex.yunocalendar.revamp.data.remote.model.AccountSettings
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch

/**
 * The home screen settings: which of the home page's sections (notes, birthdays, calendar events,
 * festivals) show, as stored with the account settings that the home page reads.
 */
class HomeSettingsViewModel constructor(
    dataManager: DataManager,
): BaseViewModel(dataManager) {

    private val settingsStore = (dataManager as CalendarRepository).calendarDao

    /** The stored account settings (null until first read). */
    val settings: StateFlow<AccountSettings?> =
        settingsStore.observeDisplaySettings().stateIn(viewModelScope, SharingStarted.Eagerly, null)

    /** Shows or hides the home page's notes section. */
    fun onNotesViewChanged(enabled: Boolean) {
        viewModelScope.launch { settingsStore.syncNotesView(enabled) }
    }

    /** Shows or hides the home page's upcoming birthdays section. */
    fun onBirthdayViewChanged(enabled: Boolean) {
        viewModelScope.launch { settingsStore.syncBirthdayView(enabled) }
    }

    /** Shows or hides the home page's calendar events section. */
    fun onPersonalEventsViewChanged(enabled: Boolean) {
        viewModelScope.launch { settingsStore.syncPersonalEventsView(enabled) }
    }

    /** Shows or hides the home page's upcoming festivals section. */
    fun onFestivalsViewChanged(enabled: Boolean) {
        viewModelScope.launch { settingsStore.syncFestivalsView(enabled) }
    }
}
