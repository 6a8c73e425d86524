package app.account.sync

import app.ui.screens.AccountLoader
import config.ConfigHolder
import permission.PermissionChecker

class CheckPremiumState(private val owner: BaseComposePresenter) {

    /**
     * Reloads the account first, then stores each current permission state in the repository.
     */
    suspend operator fun invoke() {
        AccountLoader.reloadAccount(
            owner.repository,
        )
        owner.repository.setDeviceTimePermission(
            PermissionChecker.hasDeviceTimePermission(owner.repository.context),
        )
        owner.repository.setBackgroundLocationPermission(
            PermissionChecker.hasBackgroundLocationPermission(owner.repository.context),
        )
        // Stored as granted when the config reports that no Do Not Disturb access is needed.
        owner.repository.setDoNotDisturbPermission(
            !ConfigHolder.needsDoNotDisturbAccess(owner.repository.context),
        )
    }

}
