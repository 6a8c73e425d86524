package app.account.sync

import app.account.ui.AccountScreenUi
import app.calendar.data.CalendarRepository
import com.velrobex.yunocalendar.revamp.data.remote.model.YunoCalendarThrowable
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * The session ended (web service codes 7 and 12): the profile is dropped, and for code 7 the
 * installation gets a new id before the session is cleared.
 */
internal suspend fun BaseAuthPresenter.yunoErrorRetry(error: Throwable) {
    val repo = dataManager as CalendarRepository
    repo.updateUserProfile(null)
    if ((error as YunoCalendarThrowable).errorCode == 7) {
        AccountScreenUi.writeInstallationId(repo.context)
        repo.clearSessionData()
    }
}

/** The coroutine BaseAuthPresenter.handleError starts for web service codes 7 and 12. */
class YunoErrorRetryContinuation(
    private val owner: BaseAuthPresenter,
    private val error: Throwable,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) = owner.yunoErrorRetry(error)
}
