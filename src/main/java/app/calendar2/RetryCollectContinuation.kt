/*
 * Runs delayedCollect in a coroutine scope and suspends until it finishes.
 */
package app.calendar2

import kotlinx.coroutines.coroutineScope

internal suspend fun CalendarAccountRepository.retryCollect() {
    coroutineScope {
        delayedCollect(this@retryCollect)
    }
}
