/*
 * Casts the state to SearchSuccess and, only in search mode, waits 200 milliseconds before
 * requesting focus.
 */
package calendar.celldetail

import androidx.compose.ui.focus.FocusRequester
import kotlinx.coroutines.delay

internal suspend fun delayedDismissSuspend(initialValue: SearchState, type: FocusRequester) {
    if ((initialValue as SearchSuccess).isSearchMode) {
        delay(200)
        type.requestFocus()
    }
}
