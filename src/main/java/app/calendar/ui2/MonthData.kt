package app.calendar.ui2

import androidx.compose.material3.DrawerState

/**
 * The coroutine block that closes the main screen's drawer when the back button is pressed while
 * it is open (DrawerToggleAction kind 0).
 */
class MonthData(private val drawerState: DrawerState) : suspend (kotlinx.coroutines.CoroutineScope) -> Unit {

    /** As Java callers launch it. */
    constructor(drawerState: DrawerState, @Suppress("UNUSED_PARAMETER") completion: kotlin.coroutines.Continuation<*>?) : this(drawerState)

    override suspend fun invoke(scope: kotlinx.coroutines.CoroutineScope) = drawerState.close()
}
