/*
 * Updates the user profile with null for every error; only code 7 also writes the installation id
 * and clears session data.
 */
package app.account.sync

import app.account.ui.AccountScreenUi
import com.velrobex.yunocalendar.revamp.data.remote.MyClientRequestException

class ClientRequestErrorHandler(
    private val owner: BaseComposePresenter,
    private val error: Throwable,
) {

    suspend operator fun invoke() {
        owner.repository.updateUserProfile(
            null,
        )
        // Any error other than MyClientRequestException makes this cast throw.
        when ((error as MyClientRequestException).code) {
            7 -> {
                // Reset
                AccountScreenUi.writeInstallationId(owner.repository.context)
                owner.repository.clearSessionData()
            }
        }
    }

}
