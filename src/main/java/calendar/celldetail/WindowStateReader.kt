package calendar.celldetail

import androidx.compose.ui.platform.WindowInfo

/**
 * Reads the window state for snapshotFlow; kind 1 reads whether the window has focus.
 */
internal class WindowStateReader(
    private val windowInfo: WindowInfo,
    private val kind: Int,
) : () -> Boolean {
    override fun invoke(): Boolean = when (kind) {
        else -> windowInfo.isWindowFocused
    }
}
