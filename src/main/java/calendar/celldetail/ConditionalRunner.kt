/*
 * Suspending block that, only while the given state holds exactly true, requests focus, waits one
 * frame and then shows the software keyboard when a controller was given.
 */
package calendar.celldetail

import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.platform.SoftwareKeyboardController
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.android.awaitFrame

/**
 * When [flag] is true: requests focus, waits for the next frame and shows the keyboard.
 */
class ConditionalRunner(
    private val flag: androidx.compose.runtime.MutableState<*>,
    private val callback: FocusRequester,
    private val deferred: SoftwareKeyboardController?
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        // Null, false or any non-Boolean value skips everything.
        if (flag.value != true) return
        try {
            callback.requestFocus()
            awaitFrame()
            deferred?.show()
        } catch (e: IllegalStateException) {
            // A focus request on an unattached requester throws this; it is logged and the
            // keyboard is not shown.
            e.printStackTrace()
        }
    }
}
