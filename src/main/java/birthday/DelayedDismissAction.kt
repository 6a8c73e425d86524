/*
 * Waits 200 ms and then calls the dismiss callback, but only when enabled.
 */
package birthday

import kotlinx.coroutines.delay

suspend fun delayedDismissAction(selectionCallback: SettingsHolder, dismissCallback: q0.o_2) {
    if (selectionCallback.isEnabled) {
        delay(200)
        dismissCallback.b()
    }
}
