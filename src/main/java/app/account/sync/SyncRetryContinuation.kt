/*
 * Resets the user profile by passing null to updateUserProfile, and throws ClassCastException if
 * dataManager is not a CalendarRepository. SyncRetryContinuation forwards invoke to syncRetry for
 * its owner.
 */
package app.account.sync

import app.calendar.data.CalendarRepository
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

internal suspend fun BaseAuthPresenter.syncRetry() {
    (dataManager as CalendarRepository).updateUserProfile(null)
}

/** The coroutine BaseAuthPresenter.handleError starts for an authentication failure. */
class SyncRetryContinuation(
    private val owner: BaseAuthPresenter,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) = owner.syncRetry()
}
