/*
 * Opens the given Material 3 drawer, suspending while it animates.
 */
package app.calendar.ui2

import androidx.compose.material3.DrawerState

class OpenSheetCoroutine(
    private val drawerState: DrawerState
) {

    suspend operator fun invoke() {
        drawerState.open()
    }

}
