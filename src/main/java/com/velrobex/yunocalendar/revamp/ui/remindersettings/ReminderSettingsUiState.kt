package com.velrobex.yunocalendar.revamp.ui.remindersettings

import app.calendar.data.RepositoryCallbacks
import com.velrobex.yunocalendar.revamp.data.local.prefs.model.ReminderSettingsPreferences

/** What the reminder settings page shows. */
sealed interface ReminderSettingsState

/** Before the settings and the reminder days are read. */
data object ReminderSettingsLoadingState : ReminderSettingsState

/** The stored reminder [settings] and the days ahead that festival reminders fire on ([festivalDays]). */
data class ReminderSettingsUiState(
    val settings: ReminderSettingsPreferences,
    val festivalDays: List<Int>,
) : ReminderSettingsState

/** The page's state for the stored [settings] and festival reminder days [reminderList]. */
fun reminderSettingsUiState(
    @Suppress("UNUSED_PARAMETER") dataManager: RepositoryCallbacks,
    settings: ReminderSettingsPreferences,
    reminderList: List<Int>,
): ReminderSettingsState = ReminderSettingsUiState(settings, reminderList)
