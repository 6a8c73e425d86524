/*
 * Calls callback on each long press in scope, ignoring taps, and suspends until cancelled.
 */
package app.settings

import androidx.compose.foundation.gestures.detectTapGestures
import androidx.compose.ui.input.pointer.PointerInputScope

internal suspend fun EventDispatchContinuation(scope: PointerInputScope, callback: () -> Unit) {
    scope.detectTapGestures(onLongPress = { callback() })
}
