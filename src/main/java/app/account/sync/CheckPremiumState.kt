/*
 * Loads the account, then records in the repository whether notifications and exact alarms are
 * granted and whether unused-app restrictions apply, each read from the repository's context. The
 * steps run one after another, so the permission flags are written only after the account load
 * returns without throwing.
 */
package app.account.sync

import app.ui.screens.AccountLoader
import restriction.UnusedAppRestrictions
import permission.PermissionChecker
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import app.ui.screens.loadAccount

class CheckPremiumState(private val owner: BaseComposePresenter) : suspend (CoroutineScope) -> Unit {

    /** As BaseComposePresenter launches it. */
    constructor(owner: BaseComposePresenter, @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?) : this(owner)

    override suspend fun invoke(scope: CoroutineScope) = invoke()

    suspend operator fun invoke() {
        AccountLoader.loadAccount(
            owner.repository,
        )
        owner.repository.setNotificationsGranted(
            PermissionChecker.isNotificationGranted(owner.repository.context),
        )
        owner.repository.setExactAlarmsGranted(
            PermissionChecker.isExactAlarmGranted(owner.repository.context),
        )
        // Stored as disabled when the unused-app restrictions do not apply to the app.
        owner.repository.setUnusedAppRestrict(
            !UnusedAppRestrictions.isRestrictionEnabled(owner.repository.context),
        )
    }

}
