package app.calendar.ui2

import androidx.compose.material3.DrawerState
import kotlinx.coroutines.delay

private suspend fun initCoroutine(
    drawerState: DrawerState,
) {
    drawerState.close()
    // The 800 ms wait comes after the drawer call, holding the caller.
    delay(800)
}

/** The coroutine block that runs [initCoroutine] on [drawerState]. */
class DrawerDelayCoroutine(private val drawerState: DrawerState) : suspend (kotlinx.coroutines.CoroutineScope) -> Unit {

    /** As Java callers launch it. */
    constructor(drawerState: DrawerState, @Suppress("UNUSED_PARAMETER") completion: kotlin.coroutines.Continuation<*>?) : this(drawerState)

    override suspend fun invoke(scope: kotlinx.coroutines.CoroutineScope) = initCoroutine(drawerState)
}
