/*
 * Runs only when the flag is true; an IllegalStateException from focusing or waiting is printed
 * and swallowed.
 */
package calendar.celldetail

import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.platform.SoftwareKeyboardController
import kotlinx.coroutines.android.awaitFrame

// requests focus and shows the keyboard after the next frame
internal suspend fun releaseOnFailureSuspend(logger: Any, loader: FocusRequester, localActivityProvider: SoftwareKeyboardController?) {
    // The flag is typed Any, so only a Boolean true passes; any other value skips everything.
    if (logger == true) {
        try {
            loader.requestFocus()
            awaitFrame()
            localActivityProvider?.show()
        } catch (
            e: IllegalStateException
        ) {
            e.printStackTrace()
        }
    }
}
