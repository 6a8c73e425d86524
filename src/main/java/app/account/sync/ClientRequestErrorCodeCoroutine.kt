package app.account.sync

import app.account.ui.AccountScreenUi
import com.velrobex.yunocalendar.revamp.data.remote.MyClientRequestException

/**
 * Takes the typed exception directly; code 7 writes the installation id, then clears the session.
 */
internal class ClientRequestErrorCodeCoroutine(
    private val controller: BaseViewModel,
    private val clientError: MyClientRequestException
) {

    suspend fun run() {
        controller.callbacks.reload(null)
        if (clientError.errorCode == 7) {
            AccountScreenUi.writeInstallationId(controller.callbacks.context)
            controller.callbacks.clearSession()
        }
    }
}
