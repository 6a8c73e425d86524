package P

import kotlin.coroutines.Continuation
import kotlin.coroutines.resume
import kotlin.jvm.internal.Ref

/**
 * Callbacks the shrinker merged into one class; [kind] picks which one it is. Kind 22 hands a
 * Remote Config value to the coroutine waiting for it: the success and the failure listener share
 * it, so only the first result resumes the continuation.
 */
class ViewHolder(
    private val kind: Int,
    private val resumed: Ref.BooleanRef,
    private val continuation: Continuation<Any?>,
) : (String?) -> Unit {

    override fun invoke(value: String?) {
        when (kind) {
            22 -> if (!resumed.element) {
                resumed.element = true
                continuation.resume(value)
            }
        }
    }
}
