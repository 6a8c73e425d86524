/*
 * Does the same profile reset as the code-based client error coroutine, but takes a plain
 * Throwable and is not a function type, so callers must call run directly.
 */
package app.account.sync

import app.account.ui.AccountScreenUi
import com.velrobex.yunocalendar.revamp.data.remote.MyClientRequestException

internal class ClientRequestErrorCoroutine(
    private val controller: BaseViewModel,
    private val clientError: Throwable
) {

    suspend fun run() {
        controller.repository.updateUserProfile(null)
        // The error must be a MyClientRequestException for this cast to succeed.
        if ((clientError as MyClientRequestException).errorCode == 7) {
            val repository = controller.repository
            AccountScreenUi.writeInstallationId(repository.context)
            controller.repository.clearSessionData()
        }
    }
}
