/*
 * Builds calendar note lists and month page state for the repository. Both note loaders convert
 * stored rows with the repository's current calendar and a reminder flag, and they differ only in
 * how they order the result. loadAccountDays builds the day grid for a month and wraps it with the
 * given settings in a CalendarPageState.
 */
package app.calendar.data

import app.account.ui.CalendarPageState
import com.velrobex.yunocalendar.revamp.data.local.db.room.model.CalendarNotesRoom
import com.velrobex.yunocalendar.revamp.data.local.prefs.model.ReminderSettingsPreferences
import com.velrobex.yunocalendar.revamp.data.model.CalendarNotes2
import com.velrobex.yunocalendar.revamp.data.remote.model.AccountSettings

suspend fun CalendarRepository.loadSortedCalendarNotes(
    localNotes: List<CalendarNotesRoom>,
    reminderSettings: ReminderSettingsPreferences,
    hasReminderPermission: Boolean?
): List<CalendarNotes2> {
    // A null permission counts as not granted, so reminders are on only when permission is true
    // and the saved setting is enabled.
    val isReminderEnabled = hasReminderPermission == true && reminderSettings.reminderEnabled
    val list = CalendarNotes2.getListFromCalendarNotesRoom(localNotes, currentCalendar(), isReminderEnabled)
    // Lists of zero or one note are already in order, so the comparator is never built or run for
    // them.
    if (list.size > 1) {
        list.sortWith(SortComparator(1))
    }
    return list
}

suspend fun CalendarRepository.loadCalendarNotes(
    localNotes: List<CalendarNotesRoom>,
    reminderSettings: ReminderSettingsPreferences,
    hasReminderPermission: Boolean?
): List<CalendarNotes2> {
    val isReminderEnabled = hasReminderPermission == true && reminderSettings.reminderEnabled
    val list = CalendarNotes2.getListFromCalendarNotesRoom(localNotes, currentCalendar(), isReminderEnabled)
    // Sorts in place by the elements' own natural ordering, not by the SortComparator used in
    // loadSortedCalendarNotes.
    list.sort()
    return list
}

suspend fun CalendarRepository.loadAccountDays(
    month: Int,
    year: Int,
    hasReminderPermission: Boolean?,
    reminderSettings: ReminderSettingsPreferences,
    accountSettings: AccountSettings
): CalendarPageState {
    val firstDayOfWeek = accountSettings.calendarFirstDayOfWeek
    val isTamilDate = accountSettings.calendarStyle == 2
    // The year is passed as given, and calendarStyle 2 switches on Tamil dates.
    val list = buildCalendarDays(month, year, firstDayOfWeek, isTamilDate)
    return CalendarPageState(hasReminderPermission, reminderSettings, accountSettings, list)
}
