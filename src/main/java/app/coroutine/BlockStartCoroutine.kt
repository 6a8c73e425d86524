/*
 * Drives a receiver-bound suspend block as a three-state machine, passing itself as the block's
 * continuation so the block's eventual result comes back through invokeSuspend.
 */
package app.coroutine

import app.continuation.RestrictedContinuationBase
import kotlin.coroutines.Continuation
import kotlin.coroutines.CoroutineContext

// Continuation that starts block on receiver when first resumed, then hands the block's result through once.
@Suppress("UNCHECKED_CAST")
class BlockStartCoroutine<R, T>(
    completion: Continuation<T>,
    context: CoroutineContext,
    private val block: suspend R.() -> T,
    private val receiver: R,
) : RestrictedContinuationBase(completion as Continuation<Any?>, context) {
    /**
     * 0 before the block starts, 1 while it runs, 2 after its result is delivered.
     */
    private var label = 0

    override fun invokeSuspend(result: Result<Any?>): Any? {
        return when (label) {
            0 -> {
                label = 1
                // A failed first resume is rethrown here, so the block never starts.
                result.getOrThrow()
                (block as Function2<R, Continuation<T>, Any?>).invoke(receiver, this as Continuation<T>)
            }
            1 -> {
                label = 2
                // Unwraps the block's outcome; a failure is rethrown rather than returned.
                result.getOrThrow()
            }
            else -> throw IllegalStateException("This coroutine had already completed".toString())
        }
    }
}
