package app.calendar.ui2

import androidx.compose.material3.DrawerState

/**
 * The coroutine block of the main screen's menu button (DrawerToggleAction kind 1), run in the
 * composition's scope, whose frame clock the drawer animates by: the drawer moves to its other
 * side, open when it is closed, closed when it is open.
 */
class WritePreferenceAction(private val drawerState: DrawerState) : suspend (kotlinx.coroutines.CoroutineScope) -> Unit {

    /** As Java callers launch it. */
    constructor(drawerState: DrawerState, @Suppress("UNUSED_PARAMETER") completion: kotlin.coroutines.Continuation<*>?) : this(drawerState)

    override suspend fun invoke(scope: kotlinx.coroutines.CoroutineScope) {
        if (drawerState.isOpen) drawerState.close() else drawerState.open()
    }
}
