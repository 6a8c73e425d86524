/*
 * Clears the user profile and, when the error code is 7, writes the installation id and clears
 * session data. The error must be a YunoCalendarThrowable for the cast to succeed.
 */
package app.account.sync

import com.velrobex.yunocalendar.revamp.data.remote.model.YunoCalendarThrowable
import app.account.ui.AccountScreenUi

internal class ThrowableErrorCoroutine(
    private val controller: BaseViewModel,
    private val error: Throwable
) {
    suspend fun run() {
        controller.repository.updateUserProfile(null)
        if ((error as YunoCalendarThrowable).errorCode == 7) {
            val repository = controller.repository
            AccountScreenUi.writeInstallationId(repository.context)
            controller.repository.clearSessionData()
        }
    }
}
