/*
 * Only clears the user profile by passing null to updateUserProfile. As a suspend function of a
 * CoroutineScope, it can be launched directly; invoke ignores the scope and calls run.
 */
package app.account.sync

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

internal class RefreshCoroutine(
    private val controller: BaseViewModel
) : suspend (CoroutineScope) -> Unit {

    /** As BirthdayViewModel.handleError launches it for an authentication failure. */
    constructor(controller: BaseViewModel, @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?) : this(controller)

    override suspend fun invoke(scope: CoroutineScope) = run()

    suspend fun run() {
        controller.repository.updateUserProfile(null)
    }
}
