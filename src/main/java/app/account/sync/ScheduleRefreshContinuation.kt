/*
 * Reloads repository data through loadData. ScheduleRefreshContinuation captures the presenter and
 * calls scheduleRefresh from invoke, leaving the scope and completion arguments unused.
 */
package app.account.sync

import app.calendar.data.CalendarRepository
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

internal suspend fun BaseAuthPresenter.scheduleRefresh() {
    (dataManager as CalendarRepository).loadData()
}

/** The coroutine BaseAuthPresenter.reloadData starts. */
class ScheduleRefreshContinuation(
    private val owner: BaseAuthPresenter,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) = owner.scheduleRefresh()
}
