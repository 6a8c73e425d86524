/*
 * Updates the user profile with null, then for error code 7 also writes the installation id and
 * clears session data.
 */
package app.account.sync

import app.account.ui.AccountScreenUi
import com.velrobex.yunocalendar.revamp.data.remote.model.YunoCalendarThrowable

class ClientErrorHandler(
    private val owner: BaseComposePresenter,
    private val error: Throwable,
) {

    suspend operator fun invoke() {
        owner.repository.updateUserProfile(
            null,
        )
        // The cast throws ClassCastException unless error is a YunoCalendarThrowable.
        when ((error as YunoCalendarThrowable).getErrorCode()) {
            7 -> {
                // Reset
                AccountScreenUi.writeInstallationId(owner.repository.context)
                owner.repository.clearSessionData()
            }
        }
    }

}
