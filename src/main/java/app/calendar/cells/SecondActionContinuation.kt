package app.calendar.cells

import app.birthday.BirthdayValidator
import app.calendar.data.CalendarRepository
import app.calendar.ui2.ActivityHolder

/**
 * Settings are reset even when no activity is held; only the message is skipped then.
 */
suspend fun resetSettings(host: CalendarViewModel) {
    (host.repository as CalendarRepository).settingsStore.resetSettings()
    (host.activityHolder as ActivityHolder?)?.let { BirthdayValidator.showMessage(it, 2131953074) }
    return
}
