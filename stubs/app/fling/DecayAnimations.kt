// Stand-in for Compose foundation's private animateDecay of snap flinging (SnapFlingBehavior.kt) in
// the JVM form its caller merged into app.callbacks.CallbackAdapter uses: the suspend call with its
// continuation passed last. It decays the animation state, scrolling by each step until the target
// offset is reached or the scroll stops consuming, and gives the offset left and the state.
package app.fling

import androidx.compose.animation.core.AnimationScope
import androidx.compose.animation.core.AnimationState
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.animation.core.animateDecay
import androidx.compose.foundation.gestures.ScrollScope
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlin.math.abs

object DecayAnimations {

    /** What is left of the approach: the offset not yet scrolled, and the animation state. */
    class Result(val remainingOffset: Float, val state: AnimationState<Float, AnimationVector1D>)

    @JvmStatic
    fun animate(
        scope: ScrollScope,
        targetOffset: Float,
        initialValue: Float,
        animationState: AnimationState<Float, AnimationVector1D>,
        decaySpec: DecaySpec,
        onStep: StepCallback,
        continuation: FlingContinuation,
    ): Any? {
        val block: suspend () -> Any? = { decay(scope, targetOffset, animationState, decaySpec, onStep) }
        return block.startCoroutineUninterceptedOrReturn(continuation)
    }

    private suspend fun decay(
        scope: ScrollScope,
        targetOffset: Float,
        animationState: AnimationState<Float, AnimationVector1D>,
        decaySpec: DecaySpec,
        onStep: StepCallback,
    ): Result {
        var previousValue = 0f

        fun AnimationScope<Float, AnimationVector1D>.consumeDelta(delta: Float) {
            val consumed = with(scope) { scrollBy(delta) }
            onStep(consumed)
            if (abs(delta - consumed) > 0.5f) cancelAnimation()
        }

        animationState.animateDecay(decaySpec, sequentialAnimation = animationState.velocity != 0f) {
            if (abs(value) >= abs(targetOffset)) {
                val finalValue = if (targetOffset < 0) value.coerceAtLeast(targetOffset) else value.coerceAtMost(targetOffset)
                consumeDelta(finalValue - previousValue)
                cancelAnimation()
                previousValue = finalValue
            } else {
                consumeDelta(value - previousValue)
                previousValue = value
            }
        }
        return Result(targetOffset - previousValue, animationState)
    }
}
