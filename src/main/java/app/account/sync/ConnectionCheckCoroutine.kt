/*
 * Runs the same connection check as the presenter callback, but for a view model. The repository's
 * connection state chooses between a server error and a network error, which is passed to the held
 * activity's handleError.
 */
package app.account.sync

import com.velrobex.yunocalendar.revamp.data.remote.model.NetworkConnectionException
import com.velrobex.yunocalendar.revamp.data.remote.model.ServerConnectionException
import com.velrobex.yunocalendar.revamp.ui.base.YunoCalendarIapBaseComposeActivity

internal class ConnectionCheckCoroutine(
    private val controller: BaseViewModel
) {

    suspend fun run() {
        val isOnline = controller.repository.checkConnection()
        if (isOnline) {
            // Because of the nullable cast, a null activityHolder drops the error without showing
            // it.
            val iapActivity = controller.activityHolder as YunoCalendarIapBaseComposeActivity<*>?
            iapActivity?.handleError(ServerConnectionException(controller.repository.context))
        } else {
            val iapActivity = controller.activityHolder as YunoCalendarIapBaseComposeActivity<*>?
            iapActivity?.handleError(NetworkConnectionException(controller.repository.context))
        }
    }
}
