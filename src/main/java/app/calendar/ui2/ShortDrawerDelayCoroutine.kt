/*
 * Waits 200 milliseconds and then closes the drawer, with ShortDrawerDelayCoroutine wrapping this
 * as a coroutine block that ignores its scope.
 */
package app.calendar.ui2

import androidx.compose.material3.DrawerState
import kotlinx.coroutines.delay

private suspend fun successForDayCoroutine(
    drawerState: DrawerState
) {
    // The pause comes before close, so the drawer stays open briefly; if the coroutine is
    // cancelled during the delay, close is never reached.
    delay(200)
    drawerState.close()
}

/** The coroutine block that runs [successForDayCoroutine] on [drawerState]. */
class ShortDrawerDelayCoroutine(private val drawerState: DrawerState) : suspend (kotlinx.coroutines.CoroutineScope) -> Unit {

    /** As Java callers launch it. */
    constructor(drawerState: DrawerState, @Suppress("UNUSED_PARAMETER") completion: kotlin.coroutines.Continuation<*>?) : this(drawerState)

    override suspend fun invoke(scope: kotlinx.coroutines.CoroutineScope) = successForDayCoroutine(drawerState)
}
