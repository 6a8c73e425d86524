/*
 * Loads the account from the presenter's repository, and can be passed as a suspend block taking a
 * CoroutineScope.
 */
package app.account.sync

import app.ui.screens.AccountLoader
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import app.ui.screens.loadAccount

class AwaitSetup(private val owner: BaseComposePresenter) : suspend (CoroutineScope) -> Unit {

    /** As BaseComposePresenter launches it. */
    constructor(owner: BaseComposePresenter, @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?) : this(owner)

    /**
     * The scope is ignored, so both entry points do the same load.
     */
    override suspend fun invoke(scope: CoroutineScope) = invoke()

    suspend operator fun invoke() {
        AccountLoader.loadAccount(
            owner.repository,
        )
    }

}
