/*
 * Resets the user profile in the repository by passing null to updateUserProfile.
 * RefreshSyncContinuation wraps the call as a suspend lambda over the owning presenter and ignores
 * the scope and completion.
 */
package app.account.sync

import app.calendar.data.CalendarRepository
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

internal suspend fun BaseAuthPresenter.refreshSync() {
    (dataManager as CalendarRepository).updateUserProfile(null)
}

/** The coroutine BaseAuthPresenter.handleThrowable starts for an authentication failure. */
class RefreshSyncContinuation(
    private val owner: BaseAuthPresenter,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) = owner.refreshSync()
}
