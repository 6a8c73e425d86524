package app.calendar2

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay

class TimedRefreshJob(private val owner: CalendarAccountRepository) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        delay(2000L)
        // The timestamp is taken after the two-second delay, so it marks when the refresh runs.
        val currentTimeMillis = System.currentTimeMillis()
        val z2 = TimedRefreshAction(owner, currentTimeMillis, null)
        j7.a_2.w(owner.refreshTarget, z2)
    }
}
