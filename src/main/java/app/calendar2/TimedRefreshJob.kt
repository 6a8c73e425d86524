/*
 * After a two-second pause, this records the current time by running TimedRefreshAction as one
 * DataStore edit on the owner's refreshTarget.
 */
package app.calendar2

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import androidx.datastore.preferences.core.edit
import kotlin.coroutines.Continuation

class TimedRefreshJob(private val owner: CalendarAccountRepository) : suspend (CoroutineScope) -> Unit {
    constructor(owner: CalendarAccountRepository, @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?) : this(owner)

    override suspend fun invoke(scope: CoroutineScope) {
        delay(2000L)
        val currentTimeMillis = System.currentTimeMillis()
        val z2 = TimedRefreshAction(owner, currentTimeMillis, null)
        // edit suspends until the change is written, and if TimedRefreshAction throws, nothing is
        // stored.
        owner.refreshTarget.edit(z2)
    }
}
