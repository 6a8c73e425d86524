package app.account.sync

import app.account.ui.AccountScreenUi
import com.velrobex.yunocalendar.revamp.data.remote.MyClientRequestException
import com.velrobex.yunocalendar.revamp.data.remote.model.NetworkConnectionException
import com.velrobex.yunocalendar.revamp.data.remote.model.ServerConnectionException
import com.velrobex.yunocalendar.revamp.data.remote.model.YunoCalendarThrowable
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

// The coroutines BaseComposePresenter.handleError starts.

/** Drops the stored profile; code 7 also renews the installation id and clears the session. */
private suspend fun BaseComposePresenter.dropProfile(errorCode: Int) {
    repository.updateUserProfile(null)
    if (errorCode == 7) {
        AccountScreenUi.writeInstallationId(repository.context)
        repository.clearSessionData()
    }
}

/** The session is no longer accepted: the stored profile is dropped. */
class ComposeAuthErrorContinuation(
    private val owner: BaseComposePresenter,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        owner.repository.updateUserProfile(null)
    }
}

/** Web service codes 7 and 12: the profile is dropped; code 7 also renews the installation id and clears the session. */
class ComposeYunoErrorContinuation(
    private val owner: BaseComposePresenter,
    private val error: Throwable,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) = owner.dropProfile((error as YunoCalendarThrowable).errorCode)
}

/** Client error codes 7 and 12, handled as ComposeYunoErrorContinuation handles the web service's. */
class ComposeClientErrorContinuation(
    private val owner: BaseComposePresenter,
    private val error: Throwable,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) = owner.dropProfile((error as MyClientRequestException).errorCode)
}

/**
 * A timeout or an unknown host: handled as a server error while the device is online, else as
 * a network error, both of which handleError hands to the attached activity.
 */
class ComposeConnectionErrorContinuation(
    private val owner: BaseComposePresenter,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        if (owner.repository.checkConnection()) {
            owner.handleError(ServerConnectionException(owner.repository.context))
        } else {
            owner.handleError(NetworkConnectionException(owner.repository.context))
        }
    }
}
