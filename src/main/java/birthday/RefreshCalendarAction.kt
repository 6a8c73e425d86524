/*
 * Loads the account, then runs BirthdaySyncLoader over the app settings store. Failures go to the
 * exception handler, and loading is hidden afterwards in every case.
 */
package birthday

import app.ui.screens.AccountLoader
import app.ui.screens.loadAccount
import kotlin.coroutines.EmptyCoroutineContext
import kotlinx.coroutines.withContext
import app.calendar2.BirthdaySyncLoader
import com.velrobex.yunolibrary.ui.base.BaseComposeActivity

suspend fun refreshCalendarAction(viewModel: BirthdayEditViewModel) {
    try {
        // The sync starts only after the account load completes, and a failure here skips it.
        AccountLoader.loadAccount(viewModel.repository)
        // EmptyCoroutineContext adds nothing, so the loader runs in the caller's context.
        withContext(
            EmptyCoroutineContext,
            BirthdaySyncLoader(viewModel.repository.appSettingsStore)
        )
    } catch (e: Exception) {
        viewModel.handleException(e)
    } finally {
        (viewModel.activityHolder as BaseComposeActivity?)?.hideLoading()
    }
}

/** The birthday screen's refresh: see [refreshCalendarAction]. */
class RefreshCalendarAction(private val viewModel: BirthdayViewModel) : suspend (kotlinx.coroutines.CoroutineScope) -> Unit {
    constructor(viewModel: BirthdayViewModel, @Suppress("UNUSED_PARAMETER") completion: kotlin.coroutines.Continuation<*>?) : this(viewModel)

    override suspend fun invoke(scope: kotlinx.coroutines.CoroutineScope) = refreshCalendarAction(viewModel)
}
