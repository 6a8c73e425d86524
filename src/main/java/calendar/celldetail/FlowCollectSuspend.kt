/*
 * Watches the window info through a snapshot flow and passes each emitted value to a DelayedAction
 * holding the focus requester.
 */
package calendar.celldetail

import androidx.compose.runtime.snapshotFlow
import androidx.compose.ui.focus.FocusRequester

internal suspend fun flowCollectSuspend(
    windowInfo: androidx.compose.ui.platform.WindowInfo,
    thisRef: FocusRequester
) {
    snapshotFlow(WindowStateReader(windowInfo, 1))
        .collect(DelayedAction(thisRef, 1))
}
