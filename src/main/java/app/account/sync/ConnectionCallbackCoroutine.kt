package app.account.sync

import com.velrobex.yunocalendar.revamp.data.remote.model.NetworkConnectionException
import com.velrobex.yunocalendar.revamp.data.remote.model.ServerConnectionException

internal class ConnectionCallbackCoroutine(
    private val state: BaseAuthPresenter
) {
    suspend fun run() {
        // When the connection check passes, the failure is reported as a server error; otherwise
        // as a network error. Without a navigator nothing is reported.
        val isOnline: Boolean = state.dataManager.checkConnection()
        if (isOnline) {
            val serverConnectionErrorMessage = state.navigator
            serverConnectionErrorMessage?.handleError(ServerConnectionException(state.applicationContext))
        } else {
            val serverConnectionErrorMessage = state.navigator
            serverConnectionErrorMessage?.handleError(NetworkConnectionException(state.applicationContext))
        }
    }
}
