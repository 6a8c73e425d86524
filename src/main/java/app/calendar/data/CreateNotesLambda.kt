/*
 * Builds the CalendarNotes2 for one day from an optional stored note, the reminder preferences and
 * a nullable reminder flag. When there is no stored note, it falls back to an empty note dated
 * from the captured Calendar.
 */
package app.calendar.data

import app.account.ui.AccountScreenUi
import com.velrobex.yunocalendar.revamp.data.local.db.room.model.CalendarNotesRoom
import com.velrobex.yunocalendar.revamp.data.local.prefs.model.ReminderSettingsPreferences
import com.velrobex.yunocalendar.revamp.data.model.CalendarNotes2
import java.util.Calendar

class CreateNotesLambda
    (
    private val viewModel: CalendarRepository,
    private val calendar: Calendar,
) : suspend (Boolean?, ReminderSettingsPreferences, CalendarNotesRoom?) -> CalendarNotes2 {

    override suspend fun invoke(
        p1: Boolean?,
        p2: ReminderSettingsPreferences,
        p3: CalendarNotesRoom?,
    ): CalendarNotes2 {
        val reminderOn = p1
        val reminderSettings = p2
        val room = p3
        // No stored note for this day: return an empty one
        if (room == null) {
            // The date key is the Calendar's time in yyyyMMdd form, eight zero-padded digits for
            // year, month and day.
            return CalendarNotes2(
                AccountScreenUi.formatDate(calendar.time, "yyyyMMdd"), "",
                false, null, false
            )
        }
        val currentCalendar = viewModel.getCurrentCalendar()
        // Reminders are on only when both the preference and the flag are true; a null flag counts
        // as off.
        return CalendarNotes2(room, currentCalendar, reminderSettings.getReminderEnabled() && reminderOn == true)
    }
}
