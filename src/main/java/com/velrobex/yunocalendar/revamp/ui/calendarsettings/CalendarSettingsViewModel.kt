/*
 * Supplies the settings screen with option lists that are each built lazily on first read, and
 * with two state flows collected in viewModelScope. settingsState follows the repository's
 * calendarSettingsFlow through two transformLatest stages, so a new settings value cancels work
 * still running for the previous one. isLoading is derived from isSaving: every change to isSaving
 * restarts its transform, and it reads SettingsProgress.INITIAL until the first value arrives.
 */
package com.velrobex.yunocalendar.revamp.ui.calendarsettings

import androidx.lifecycle.viewModelScope
import base.BaseViewModel
import common.Initializers
import app.calendar.data.CalendarRepository as AppDataManager
import app.calendar.data.RepositoryCallbacks as DataManager
import initializers.BoundInitializer
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.flow.transformLatest
import providers.DataManagerTransform
import settings.SettingsInitialState
import settings.SettingsProgress
import settings.SettingsTransform
import settings.StartDayOptionsInitializer
import settings.ThemeOptionsInitializer
import sharing.SharingPolicies

class CalendarSettingsViewModel(dataManager: DataManager)
    : BaseViewModel(dataManager) {

    val themeOption = lazy(ThemeOptionsInitializer)

    val languageOption = lazy(BoundInitializer(this, 22))

    val startDayOption = lazy(StartDayOptionsInitializer)

    val reminderOption = lazy(Initializers.reminderOptions)

    /**
     * The cast throws ClassCastException unless the data manager is a CalendarRepository.
     * SettingsInitialState is the value shown until the first transformed value is emitted.
     */
    val settingsState =
            (dataManager as AppDataManager).calendarSettingsFlow
                .transformLatest(DataManagerTransform(null, dataManager, 1))
                .transformLatest(SettingsTransform(null, dataManager, this, 0))
                .stateIn(viewModelScope, SharingPolicies.SETTINGS, SettingsInitialState)

    /**
     * Starts false, so the isLoading transform first runs with false.
     */
    val isSaving = MutableStateFlow(false)

    val isLoading =
            isSaving.asStateFlow()
                .transformLatest(SettingsTransform(null, dataManager, this, 1))
                .stateIn(viewModelScope, SharingPolicies.SETTINGS, SettingsProgress.INITIAL)
}
