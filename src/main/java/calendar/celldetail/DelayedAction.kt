package calendar.celldetail

import androidx.compose.ui.focus.FocusRequester
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.FlowCollector

/**
 * Requests focus on [callback]. For boolean values, only when the value is true
 * and after a 50 ms pause.
 */
class DelayedAction(
    private val callback: FocusRequester,
    private val kind: Int
) : FlowCollector<Any?> {

    /**
     * A false value is ignored. The 50 ms pause comes before the focus request.
     */
    suspend fun delayThenRun(value: Boolean) {
        if (!value) return
        delay(50L)
        try {
            // requestFocus throws IllegalStateException when the requester is not attached. The
            // exception is printed and dropped.
            callback.requestFocus()
        } catch (e: IllegalStateException) {
            e.printStackTrace()
        }
    }

    override suspend fun emit(value: Any?) {
        when (kind) {
            // Kinds 0 and 1 expect Boolean values. Any other kind requests focus at once for every
            // value, including Unit.
            0 -> delayThenRun(value as Boolean)
            1 -> delayThenRun(value as Boolean)
            else -> callback.requestFocus()
        }
    }
}
