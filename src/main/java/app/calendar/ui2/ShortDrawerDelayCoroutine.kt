package app.calendar.ui2

import androidx.compose.material3.DrawerState
import kotlinx.coroutines.delay

private suspend fun successForDayCoroutine(
    drawerState: DrawerState
) {
    // Waits 200 ms before the drawer state call.
    delay(200)
    drawerState.b()
}
