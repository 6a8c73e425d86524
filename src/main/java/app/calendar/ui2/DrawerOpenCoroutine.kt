package app.calendar.ui2

import androidx.compose.material3.DrawerState
import androidx.compose.material3.DrawerValue

private suspend fun drawerOpenCoroutine(
    drawerState: DrawerState,
) {
    // Passes DrawerValue.Open as the target value.
    drawerState.open()
}

/** The coroutine block that runs [drawerOpenCoroutine] on [drawerState]. */
class DrawerOpenCoroutine(private val drawerState: DrawerState) : suspend (kotlinx.coroutines.CoroutineScope) -> Unit {

    /** As Java callers launch it. */
    constructor(drawerState: DrawerState, @Suppress("UNUSED_PARAMETER") completion: kotlin.coroutines.Continuation<*>?) : this(drawerState)

    override suspend fun invoke(scope: kotlinx.coroutines.CoroutineScope) = drawerOpenCoroutine(drawerState)
}
