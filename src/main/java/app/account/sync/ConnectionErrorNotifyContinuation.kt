/*
 * Shows a connection error on the navigator and picks its type from whether the repository reports
 * a working connection. ConnectionErrorNotifyContinuation runs this from invoke with no captured
 * error and ignores the scope.
 */
package app.account.sync

import app.calendar.data.CalendarRepository
import com.velrobex.yunocalendar.revamp.data.remote.model.NetworkConnectionException
import com.velrobex.yunocalendar.revamp.data.remote.model.ServerConnectionException
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

internal suspend fun BaseAuthPresenter.connectionErrorNotify() {
    val repo = dataManager as CalendarRepository
    // True shows ServerConnectionException and false shows NetworkConnectionException. With a null
    // navigator the ?. call shows neither, and a non-null navigator that is not an ErrorView makes
    // the cast throw.
    if (repo.checkConnection()) {
        (navigator as ErrorView?)?.showError(ServerConnectionException(applicationContext))
    } else {
        (navigator as ErrorView?)?.showError(NetworkConnectionException(applicationContext))
    }
}

/** The coroutine BaseAuthPresenter.handleThrowable starts for a timeout or an unknown host. */
class ConnectionErrorNotifyContinuation(
    private val owner: BaseAuthPresenter,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) = owner.connectionErrorNotify()
}
