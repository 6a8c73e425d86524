// Stand-in for Compose foundation's ScrollingLogic (internal there) as its nested scroll
// connection, merged by the shrinker into flightsearch.tasks.ActionDispatcher, uses it: the
// scrollable state, the orientation's conversions between packed offsets and the scrolled axis,
// reversal, and a fling of the remaining velocity that gives back the velocity left over.
package standin.nestedscroll

import androidx.compose.animation.core.AnimationState
import androidx.compose.animation.core.DecayAnimationSpec
import androidx.compose.animation.core.animateDecay
import androidx.compose.foundation.gestures.Orientation
import androidx.compose.foundation.gestures.ScrollableState
import kotlin.math.abs

class ScrollingLogic(
    state: ScrollableState,
    private val orientation: Orientation,
    private val reverseDirection: Boolean,
    private val flingDecay: DecayAnimationSpec<Float>,
) {
    @JvmField
    val scrollableState = StateAccess(state)

    /** The scrollable state with its in-progress check as a call. */
    class StateAccess(private val state: ScrollableState) {
        fun isScrollInProgress(): Boolean = state.isScrollInProgress

        fun dispatchRawDelta(delta: Float): Float = state.dispatchRawDelta(delta)

        suspend fun scroll(block: suspend (consume: (Float) -> Float) -> Unit) {
            state.scroll { block { scrollBy(it) } }
        }
    }

    fun reverseIfNeeded(value: Float): Float = if (reverseDirection) value * -1 else value

    /** The packed offset's component along the scrolled axis. */
    fun toFloat(packed: Long): Float =
        Float.fromBits((if (orientation == Orientation.Horizontal) packed ushr 32 else packed).toInt())

    /** An offset along the scrolled axis, packed with 0 on the other axis. */
    fun toOffset(value: Float): Long = if (orientation == Orientation.Horizontal) {
        value.toRawBits().toLong() shl 32
    } else {
        value.toRawBits().toLong() and 0xFFFFFFFFL
    }

    /** Flings with the packed velocity; gives back the velocity that was not used. */
    suspend fun fling(available: Long): FlingVelocity {
        val velocity = reverseIfNeeded(toFloat(available))
        var left = velocity
        if (abs(velocity) > 1f) {
            scrollableState.scroll { consume ->
                var last = 0f
                AnimationState(0f, velocity).animateDecay(flingDecay) {
                    val delta = value - last
                    val consumed = consume(delta)
                    last = value
                    left = this.velocity
                    if (abs(delta - consumed) > 0.5f) cancelAnimation()
                }
            }
        } else {
            left = velocity
        }
        val leftOver = reverseIfNeeded(left)
        return FlingVelocity(toOffset(leftOver))
    }
}
