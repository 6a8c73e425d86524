/*
 * Asks the presenter's repository to load its data, and can be passed as a suspend block taking a
 * CoroutineScope that it ignores.
 */
package app.account.sync

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

class RefreshState(private val owner: BaseComposePresenter) : suspend (CoroutineScope) -> Unit {

    /** As BaseComposePresenter launches it. */
    constructor(owner: BaseComposePresenter, @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?) : this(owner)

    override suspend fun invoke(scope: CoroutineScope) = invoke()

    suspend operator fun invoke() {
        owner.repository.loadData()
    }

}
