// Stand-in for Compose foundation's snapping ApproachAnimation (internal there, its decay form
// DecayApproachAnimation) in the JVM form that its merged copy in app.callbacks.CallbackAdapter
// implements: the suspend call with its continuation passed as the last argument.
package app.fling

import androidx.compose.animation.core.DecayAnimationSpec
import androidx.compose.foundation.gestures.ScrollScope
import kotlin.coroutines.Continuation

interface FlingApproach {
    fun animateDecay(
        any: ScrollScope,
        initialValue: Float,
        initialVelocity: Float,
        onStep: StepCallback,
        continuation: FlingContinuation
    ): Any?
}

/** The continuation of the approach animation, as the shrinker left it untyped. */
typealias FlingContinuation = Continuation<Any?>

/** The approach animation's step callback (the delta scrolled), as the shrinker left it untyped. */
typealias StepCallback = Function1<Float, Unit>

/** The decay of the approach animation, as the shrinker left it untyped. */
typealias DecaySpec = DecayAnimationSpec<Float>
