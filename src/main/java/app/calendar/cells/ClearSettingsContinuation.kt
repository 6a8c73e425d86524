/*
 * Syncs all account settings through the repository's settings store, then shows a message on the
 * held activity only when the view model holds one.
 */
package app.calendar.cells

import com.velrobex.yunolibrary.ui.base.BaseComposeActivity
import app.calendar.data.CalendarRepository
import app.calendar.ui2.ActivityHolder

suspend fun clearSettings(host: CalendarSettingsViewModel) {
    (host.repository as CalendarRepository).settingsStore.accountRepository.syncAllSettings()
    (host.activityHolder as ActivityHolder?)?.let { BaseComposeActivity.showMessage(it as BaseComposeActivity, 2131953060) }
    return
}
