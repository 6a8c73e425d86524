package app.account.sync

import com.velrobex.yunocalendar.revamp.data.remote.model.NetworkConnectionException
import com.velrobex.yunocalendar.revamp.data.remote.model.ServerConnectionException

internal class ConnectionCheckCoroutine(
    private val controller: BaseViewModel
) {

    /**
     * A passing connection check means the server failed, so a server error is raised; otherwise a
     * network error. A null holder drops both.
     */
    suspend fun run() {
        val isOnline = controller.callbacks.checkConnection()
        if (isOnline) {
            val iapActivity = controller.activityHolder
            iapActivity?.handleError(ServerConnectionException(controller.callbacks.context))
        } else {
            val iapActivity = controller.activityHolder
            iapActivity?.handleError(NetworkConnectionException(controller.callbacks.context))
        }
    }
}
