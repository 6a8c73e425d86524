package app.calendar.ui2

import androidx.compose.material3.DrawerState
import androidx.compose.material3.DrawerValue

private suspend fun drawerOpenCoroutine(
    drawerState: DrawerState,
) {
    // Passes DrawerValue.Open as the target value.
    drawerState.a(DrawerValue.Open)
}
