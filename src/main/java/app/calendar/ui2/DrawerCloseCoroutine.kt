package app.calendar.ui2

import androidx.compose.material3.DrawerState

private suspend fun drawerCloseCoroutine(
    drawerState: DrawerState
) {
    // One drawer call with no delay, unlike the delayed variants.
    drawerState.close()
}

/** The coroutine block that runs [drawerCloseCoroutine] on [drawerState]. */
class DrawerCloseCoroutine(private val drawerState: DrawerState) : suspend (kotlinx.coroutines.CoroutineScope) -> Unit {

    /** As Java callers launch it. */
    constructor(drawerState: DrawerState, @Suppress("UNUSED_PARAMETER") completion: kotlin.coroutines.Continuation<*>?) : this(drawerState)

    override suspend fun invoke(scope: kotlinx.coroutines.CoroutineScope) = drawerCloseCoroutine(drawerState)
}
