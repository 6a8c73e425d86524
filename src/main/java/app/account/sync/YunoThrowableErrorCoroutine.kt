/*
 * Function-type form of the YunoCalendarThrowable error reset. The profile is cleared first; error
 * code 7 also writes the installation id and clears session data, and other codes, such as 12,
 * stop there. invoke ignores its CoroutineScope and calls run.
 */
package app.account.sync

import app.account.ui.AccountScreenUi
import com.velrobex.yunocalendar.revamp.data.remote.model.YunoCalendarThrowable
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

internal class YunoThrowableErrorCoroutine(
    private val controller: BaseViewModel,
    private val error: Throwable
) : suspend (CoroutineScope) -> Unit {

    /** As BirthdayViewModel.handleError launches it for web service codes 7 and 12. */
    constructor(controller: BaseViewModel, error: Throwable, @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?) :
        this(controller, error)

    override suspend fun invoke(scope: CoroutineScope) = run()

    suspend fun run() {
        controller.repository.updateUserProfile(null)
        // The cast fails for any error that is not a YunoCalendarThrowable.
        if ((error as YunoCalendarThrowable).errorCode == 7) {
            AccountScreenUi.writeInstallationId(controller.repository.context)
            controller.repository.clearSessionData()
        }
    }
}
