/*
 * Clears the repository's user profile after a client request error and, only when the error code
 * is 7, also writes the installation id and clears session data. The class is itself a suspend
 * function of a CoroutineScope, so it can be passed straight to a coroutine launcher; invoke
 * ignores the scope and calls run.
 */
package app.account.sync

import app.account.ui.AccountScreenUi
import com.velrobex.yunocalendar.revamp.data.remote.MyClientRequestException
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

internal class ClientRequestErrorCodeCoroutine(
    private val controller: BaseViewModel,
    private val clientError: MyClientRequestException
) : suspend (CoroutineScope) -> Unit {

    /** As BirthdayViewModel.handleError launches it for client error codes 7 and 12. */
    constructor(
        controller: BaseViewModel,
        clientError: MyClientRequestException,
        @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
    ) : this(controller, clientError)

    override suspend fun invoke(scope: CoroutineScope) = run()

    suspend fun run() {
        controller.repository.updateUserProfile(null)
        // Any other code, such as 12, stops after the profile reset above.
        if (clientError.errorCode == 7) {
            AccountScreenUi.writeInstallationId(controller.repository.context)
            controller.repository.clearSessionData()
        }
    }
}
