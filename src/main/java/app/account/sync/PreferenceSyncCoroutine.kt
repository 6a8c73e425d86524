package app.account.sync

import restriction.UnusedAppRestrictions
import app.permissions.PermissionChecker
import app.startup.SettingsRepository
import app.ui.screens.AccountLoader
import app.ui.screens.loadAccount

/**
 * Loads the account, then stores both permission states and the unused-app restriction flag on the same data
 * manager.
 */
class PreferenceSyncCoroutine(
    private val viewModel: SettingsRepository
) {
    suspend fun run() {
        // The account loads before any flag is written.
        AccountLoader.loadAccount(viewModel.dataManager)
        viewModel.dataManager.setNotificationsGranted(PermissionChecker.isNotificationGranted(viewModel.dataManager.context))
        viewModel.dataManager.setExactAlarmsGranted(PermissionChecker.isExactAlarmGranted(viewModel.dataManager.context))
        // Stored as disabled when the unused-app restrictions do not apply to the app.
        viewModel.repository.setUnusedAppRestrict(!UnusedAppRestrictions.isRestrictionEnabled(viewModel.dataManager.context))
    }
}
