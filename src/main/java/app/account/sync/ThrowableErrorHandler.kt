/*
 * Through the view model's calendar repository, updates the user profile with null for every
 * error, then for code 7 writes the installation id and clears session data.
 */
package app.account.sync

import app.ui.BaseViewModel
import app.account.ui.AccountScreenUi
import com.velrobex.yunocalendar.revamp.data.remote.model.YunoCalendarThrowable

class ThrowableErrorHandler(
    private val owner: BaseViewModel,
    private val error: Throwable,
) {

    suspend operator fun invoke() {
        owner.calendarRepository.updateUserProfile(
            null,
        )
        // Throws ClassCastException unless error is a YunoCalendarThrowable.
        when ((error as YunoCalendarThrowable).getErrorCode()) {
            7 -> {
                // Reset
                AccountScreenUi.writeInstallationId(owner.calendarRepository.context)
                owner.calendarRepository.clearSessionData()
            }
        }
    }

}
