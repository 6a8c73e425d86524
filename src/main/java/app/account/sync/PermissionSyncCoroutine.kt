package app.account.sync

import restriction.UnusedAppRestrictions
import app.permission.PermissionChecker
import app.ui.screens.AccountLoader
import app.ui.screens.loadAccount

internal class PermissionSyncCoroutine(
    private val controller: BaseViewModel
) {

    suspend fun run() {
        // Same order as PreferenceSyncCoroutine, on the controller callbacks: load the account,
        // record both permissions, then the sync flag.
        AccountLoader.loadAccount(controller.repository)
        controller.repository.setNotificationsGranted(PermissionChecker.isNotificationGranted(controller.repository.context))
        controller.repository.setExactAlarmsGranted(PermissionChecker.isExactAlarmGranted(controller.repository.context))
        // Sync is enabled only when the config check reports false.
        controller.repository.setUnusedAppRestrict(!UnusedAppRestrictions.isRestrictionEnabled(controller.repository.context))
    }
}
