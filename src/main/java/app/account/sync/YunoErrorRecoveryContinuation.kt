/*
 * Adapts the presenter's session recovery into a coroutine body that ignores its scope and passes
 * the stored error on.
 */
package app.account.sync

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/** The coroutine BaseAuthPresenter.handleThrowable starts for web service codes 7 and 12. */
class YunoErrorRecoveryContinuation(
    private val owner: BaseAuthPresenter,
    private val error: Throwable,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {

    /**
     * yunoErrorRetry casts the error to YunoCalendarThrowable and drops the profile; code 7 also
     * renews the installation id and clears the session.
     */
    override suspend fun invoke(scope: CoroutineScope) = owner.yunoErrorRetry(error)
}
