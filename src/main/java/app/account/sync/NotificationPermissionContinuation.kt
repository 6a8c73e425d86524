/*
 * Loads the account, then reads the notification, exact-alarm and unused-app-restriction states
 * from the repository's context and writes each one back to the repository.
 * NotificationPermissionContinuation runs this from invoke and ignores the scope and completion.
 */
package app.account.sync

import app.calendar.data.CalendarRepository
import restriction.UnusedAppRestrictions
import app.permission.PermissionChecker
import app.ui.screens.AccountLoader
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import app.ui.screens.loadAccount

internal suspend fun BaseAuthPresenter.notificationPermission() {
    AccountLoader.loadAccount(dataManager)
    val repo = dataManager as CalendarRepository
    val notifGranted = PermissionChecker.isNotificationGranted(repo.context)
    repo.setNotificationsGranted(notifGranted)
    val alarmGranted = PermissionChecker.isExactAlarmGranted(repo.context)
    repo.setExactAlarmsGranted(alarmGranted)
    val flagValue = UnusedAppRestrictions.isRestrictionEnabled(repo.context)
    // The stored value is the negation of the check: isRestrictionEnabled returning true stores
    // false, and false stores true.
    repo.setUnusedAppRestrict(!flagValue)
}

/** The coroutine BaseAuthPresenter.retry starts on every retry. */
class NotificationPermissionContinuation(
    private val owner: BaseAuthPresenter,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) = owner.notificationPermission()
}
