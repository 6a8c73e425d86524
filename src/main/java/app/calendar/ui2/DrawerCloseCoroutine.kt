package app.calendar.ui2

import androidx.compose.material3.DrawerState

private suspend fun drawerCloseCoroutine(
    drawerState: DrawerState
) {
    // One drawer call with no delay, unlike the delayed variants.
    drawerState.b()
}
