package app.calendar.cells

import app.birthday.BirthdayValidator
import app.calendar.data.CalendarRepository
import app.calendar.ui2.ActivityHolder

/**
 * Settings are cleared even when no activity is held; only the message is skipped then.
 */
suspend fun clearSettings(host: CalendarViewModel) {
    (host.repository as CalendarRepository).settingsStore.clearSettings()
    (host.activityHolder as ActivityHolder?)?.let { BirthdayValidator.showMessage(it, 2131953060) }
    return
}
