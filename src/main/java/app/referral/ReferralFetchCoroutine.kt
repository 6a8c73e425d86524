package app.referral

import app.calendar.data.CalendarRepository
import app.calendar.data.RepositoryCallbacks
import kotlin.coroutines.Continuation
import kotlinx.coroutines.flow.FlowCollector

/**
 * The referral screen's source: reads the user's referral from [dataManager] and emits it.
 * [completion] follows the call site's suspend-lambda convention and is not used.
 */
class ReferralFetchCoroutine(
    private val dataManager: RepositoryCallbacks,
    completion: Continuation<*>?,
) : suspend (FlowCollector<Any?>) -> Unit {
    override suspend fun invoke(collector: FlowCollector<Any?>) {
        collector.emit((dataManager as CalendarRepository).getReferral())
    }
}
