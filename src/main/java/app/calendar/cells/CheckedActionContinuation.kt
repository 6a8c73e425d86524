/*
 * Passes the preview value to the repository settings store's checkSetting call.
 */
package app.calendar.cells

import app.calendar.data.CalendarRepository

suspend fun checkSetting(host: CalendarSettingsViewModel, preview: Int) {
    (host.repository as CalendarRepository).settingsStore.checkSetting(preview)
    return
}
