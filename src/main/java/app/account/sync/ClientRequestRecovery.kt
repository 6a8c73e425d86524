/*
 * Through the view model's calendar repository, updates the user profile with null, and for code 7
 * also writes the installation id and clears session data.
 */
package app.account.sync

import app.ui.BaseViewModel
import app.account.ui.AccountScreenUi
import com.velrobex.yunocalendar.revamp.data.remote.MyClientRequestException

class ClientRequestRecovery(
    private val owner: BaseViewModel,
    private val error: Throwable,
) {

    suspend operator fun invoke() {
        owner.calendarRepository.updateUserProfile(
            null,
        )
        // Other codes fall through with no further action.
        when ((error as MyClientRequestException).code) {
            7 -> {
                // Reset
                AccountScreenUi.writeInstallationId(owner.calendarRepository.context)
                owner.calendarRepository.clearSessionData()
            }
        }
    }


}
