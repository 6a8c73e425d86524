package app.cache

import kotlin.coroutines.Continuation
import kotlin.coroutines.resume
import kotlin.jvm.internal.Ref.BooleanRef

/**
 * The callbacks that hand a Remote Config value back to a suspended caller, picked by [kind].
 * Kind 23: resumes [continuation] with the value, once ([resumed] guards a second call).
 */
class MoreInfoCallback(
    private val kind: Int,
    private val resumed: BooleanRef,
    private val continuation: Continuation<Any?>,
) : (Long) -> Unit {
    override fun invoke(value: Long) {
        if (!resumed.element) {
            resumed.element = true
            continuation.resume(value)
        }
    }
}
