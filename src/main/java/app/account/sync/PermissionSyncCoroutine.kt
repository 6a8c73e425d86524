package app.account.sync

import restriction.UnusedAppRestrictions
import app.permissions.PermissionChecker
import app.ui.screens.AccountLoader
import app.ui.screens.loadAccount

internal class PermissionSyncCoroutine(
    private val controller: BaseViewModel
) {

    suspend fun run() {
        // Same order as PreferenceSyncCoroutine, on the controller repository: load the account,
        // record both permissions, then the unused-app restriction flag.
        AccountLoader.loadAccount(controller.repository)
        controller.repository.setNotificationsGranted(PermissionChecker.isNotificationGranted(controller.repository.context))
        controller.repository.setExactAlarmsGranted(PermissionChecker.isExactAlarmGranted(controller.repository.context))
        // Stored as disabled when the unused-app restrictions do not apply to the app.
        controller.repository.setUnusedAppRestrict(!UnusedAppRestrictions.isRestrictionEnabled(controller.repository.context))
    }
}
