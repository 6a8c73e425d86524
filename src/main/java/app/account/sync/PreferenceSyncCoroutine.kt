package app.account.sync

import app.config.ConfigCompanion
import app.permission.PermissionChecker
import app.startup.SettingsRepository
import app.ui.screens.AccountLoader

/**
 * Loads the account, then stores both permission states and the sync flag on the same data
 * manager.
 */
class PreferenceSyncCoroutine(
    private val viewModel: SettingsRepository
) {
    suspend fun run() {
        // The account loads before any flag is written.
        AccountLoader.loadAccount(viewModel.dataManager)
        viewModel.dataManager.setNotificationsGranted(PermissionChecker.isGranted(viewModel.dataManager.context))
        viewModel.dataManager.setExactAlarmsGranted(PermissionChecker.isAllowed(viewModel.dataManager.context))
        // Sync is enabled only when the config check reports false.
        viewModel.dataManager.setSyncEnabled(!ConfigCompanion.fetchConfig(viewModel.dataManager.context))
    }
}
