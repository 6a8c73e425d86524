package app.calendar.ui2

import androidx.compose.material3.DrawerState
import kotlinx.coroutines.delay

private suspend fun initCoroutine(
    drawerState: DrawerState,
) {
    drawerState.b()
    // The 800 ms wait comes after the drawer call, holding the caller.
    delay(800)
}
