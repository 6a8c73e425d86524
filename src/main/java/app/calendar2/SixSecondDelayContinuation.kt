/*
 * Runs retryCollect with a six-second limit; on timeout it is cancelled and nothing is reported.
 */
package app.calendar2

import java.util.concurrent.TimeUnit
import kotlinx.coroutines.withTimeoutOrNull

internal suspend fun CalendarAccountRepository.sixSecondDelay() {
    withTimeoutOrNull(TimeUnit.SECONDS.toMillis(6)) {
        retryCollect()
    }
}
