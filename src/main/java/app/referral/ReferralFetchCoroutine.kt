package app.referral

import app.calendar.data.CalendarRepository
import app.calendar.data.RepositoryCallbacks
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.flow.FlowCollector

/**
 * The referral screen's source: reads the user's referral from [dataManager] and emits it; when
 * it cannot be read (nobody is signed in, or the web service fails), the failure is emitted in
 * its place, which [ReferralFetchFlow] turns into the error state.
 * [completion] follows the call site's suspend-lambda convention and is not used.
 */
class ReferralFetchCoroutine(
    private val dataManager: RepositoryCallbacks,
    completion: Continuation<*>?,
) : suspend (FlowCollector<Any?>) -> Unit {
    override suspend fun invoke(collector: FlowCollector<Any?>) {
        val referral = try {
            (dataManager as CalendarRepository).getReferral()
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            collector.emit(e)
            return
        }
        collector.emit(referral)
    }
}
