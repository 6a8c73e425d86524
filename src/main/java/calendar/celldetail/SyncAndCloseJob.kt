/*
 * Syncs through AccountLoader, routes any sync exception to handleError, then closes the screen
 * whether or not the sync succeeded.
 */
package calendar.celldetail

import app.ui.screens.AccountLoader
import app.ui.screens.sync
import app.calendar.data.RepositoryCallbacks
import com.velrobex.yunolibrary.ui.base.BaseComposeActivity
import kotlinx.coroutines.CoroutineScope

internal class SyncAndCloseJob(
    private val viewModel: NotesViewModel,
) : suspend (CoroutineScope) -> Unit {
    /**
     * The completion argument is ignored; this constructor only delegates to the primary one.
     */
    constructor(viewModel: NotesViewModel, @Suppress("UNUSED_PARAMETER") completion: kotlin.coroutines.Continuation<*>?) : this(viewModel)

    override suspend fun invoke(p1: CoroutineScope) {
        try {
            AccountLoader.sync(viewModel.repository as RepositoryCallbacks)
        } catch (e: Exception) {
            viewModel.handleError(e)
        }
        (viewModel.activityHolder as? BaseComposeActivity)?.closeScreen()
    }
}
