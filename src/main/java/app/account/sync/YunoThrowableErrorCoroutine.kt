package app.account.sync

import app.account.ui.AccountScreenUi
import com.velrobex.yunocalendar.revamp.data.remote.model.YunoCalendarThrowable

internal class YunoThrowableErrorCoroutine(
    private val controller: BaseViewModel,
    private val error: Throwable
) {
    suspend fun run() {
        controller.callbacks.reload(null)
        // Reload comes first; for code 7 the installation id is written before the session is
        // cleared.
        if ((error as YunoCalendarThrowable).errorCode == 7) {
            AccountScreenUi.writeInstallationId(controller.callbacks.context)
            controller.callbacks.clearSession()
        }
    }
}
