/*
 * Turns a connection failure into an error shown on the presenter's navigator. When the data
 * manager reports a working connection, the failure is shown as a server connection error;
 * otherwise it is shown as a network connection error. As a suspend function of a CoroutineScope,
 * invoke ignores the scope and calls run.
 */
package app.account.sync

import com.velrobex.yunocalendar.revamp.data.remote.model.NetworkConnectionException
import com.velrobex.yunocalendar.revamp.data.remote.model.ServerConnectionException
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

internal class ConnectionCallbackCoroutine(
    private val state: BaseAuthPresenter
) : suspend (CoroutineScope) -> Unit {

    /** As BaseAuthPresenter.handleError starts it for a timeout or an unknown host. */
    constructor(state: BaseAuthPresenter, @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?) : this(state)

    override suspend fun invoke(scope: CoroutineScope) = run()

    suspend fun run() {
        val isOnline: Boolean = state.dataManager.checkConnection()
        if (isOnline) {
            // Casting to the nullable ErrorView type lets a null navigator skip the error
            // silently, but a navigator of any other type fails the cast.
            val serverConnectionErrorMessage = state.navigator
            (serverConnectionErrorMessage as ErrorView?)?.showError(ServerConnectionException(state.applicationContext))
        } else {
            val serverConnectionErrorMessage = state.navigator
            (serverConnectionErrorMessage as ErrorView?)?.showError(NetworkConnectionException(state.applicationContext))
        }
    }
}
