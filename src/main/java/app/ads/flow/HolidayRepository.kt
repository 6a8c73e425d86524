package app.ads.flow

import app.calendar.data.CalendarRepository
import com.velrobex.yunocalendar.R
import com.velrobex.yunocalendar.revamp.data.local.prefs.model.ReminderSettingsPreferences
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.combine

/** The reminder settings, read again on every change of the store. */
fun CalendarRepository.observeReminderSettings(): Flow<ReminderSettingsPreferences> = observeReminderFlag()

/**
 * The days ahead of a holiday that its reminder is set for, in ascending order: of the reminder
 * day options (option i is i days before), those that isFestivalReminderDay holds.
 */
fun CalendarRepository.observeReminderDays(): Flow<List<Int>> {
    val days = context.resources.getStringArray(R.array.reminder_day_options).indices.toList()
    return combine(days.map { isFestivalReminderDay(it) }) { set -> days.filter { set[it] } }
}
