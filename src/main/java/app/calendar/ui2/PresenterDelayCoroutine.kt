/*
 * Waits 500 milliseconds, then ends the welcome step via onWelcomeDismissed.
 */
package app.calendar.ui2

import kotlinx.coroutines.delay

internal suspend fun MainDrawerViewModel.presenterDelayCoroutine() {
    delay(500)
    onWelcomeDismissed()
}
