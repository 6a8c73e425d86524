/*
 * Handles a failed client request by resetting the user profile and, for code 7, rewriting the
 * installation id and clearing session data. ClientErrorRecoveryContinuation wraps this as a
 * suspend lambda that forwards to clientErrorRecovery with the error it captured. Its completion
 * argument is not stored.
 */
package app.account.sync

import app.account.ui.AccountScreenUi
import app.calendar.data.CalendarRepository
import com.velrobex.yunocalendar.revamp.data.remote.MyClientRequestException
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

internal suspend fun BaseAuthPresenter.clientErrorRecovery(error: Throwable) {
    val repo = dataManager as CalendarRepository
    repo.updateUserProfile(null)
    val ktErr = error as MyClientRequestException
    if (ktErr.code == 7) {
        AccountScreenUi.writeInstallationId(repo.context)
        repo.clearSessionData()
    }
}

/** The coroutine BaseAuthPresenter.handleThrowable starts for client error codes 7 and 12. */
class ClientErrorRecoveryContinuation(
    private val owner: BaseAuthPresenter,
    private val error: Throwable,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) = owner.clientErrorRecovery(error)
}
