package app.account.sync

import app.config.ConfigCompanion
import app.permission.PermissionChecker
import app.ui.screens.AccountLoader

internal class PermissionSyncCoroutine(
    private val controller: BaseViewModel
) {

    suspend fun run() {
        // Same order as PreferenceSyncCoroutine, on the controller callbacks: load the account,
        // record both permissions, then the sync flag.
        AccountLoader.loadAccount(controller.callbacks)
        controller.callbacks.setNotificationsGranted(PermissionChecker.isGranted(controller.callbacks.context))
        controller.callbacks.setExactAlarmsGranted(PermissionChecker.isAllowed(controller.callbacks.context))
        // Sync is enabled only when the config check reports false.
        controller.callbacks.setSyncEnabled(!ConfigCompanion.fetchConfig(controller.callbacks.context))
    }
}
