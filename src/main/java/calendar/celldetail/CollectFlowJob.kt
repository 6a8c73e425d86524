package calendar.celldetail

import androidx.compose.runtime.snapshotFlow
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.platform.WindowInfo
import kotlinx.coroutines.CoroutineScope

/**
 * Watches the window focus and requests focus on [callback] once the window is focused.
 */
class CollectFlowJob(
    private val flow: WindowInfo,
    private val callback: FocusRequester
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        // snapshotFlow emits the current focus state, then only on changes. Focus is requested 50
        // ms after each time the window gains focus.
        snapshotFlow { flow.isWindowFocused }.collect(DelayedAction(callback, 0))
    }
}
