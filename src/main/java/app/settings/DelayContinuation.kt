/*
 * Suspends the caller for 100 milliseconds without blocking its thread.
 */
package app.settings

import kotlinx.coroutines.delay
import kotlin.time.Duration.Companion.milliseconds

internal suspend fun DelayContinuation() {
    delay(100.milliseconds)
}
