package app.calendar.ui2

import com.velrobex.yunolibrary.ui.base.BaseComposeActivity
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * The restore-purchase action's profile load (its first tap while signed in): reads the signed-in
 * user's profile from the web service into [viewModel]'s userProfile and hides the loading that
 * the tap showed; a failure is shown on the screen. The continuation argument is unused.
 */
class LoadProfileTask(
    private val viewModel: MainDrawerViewModel,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        try {
            viewModel.repository.fetchUserProfile()
            viewModel.userProfile = viewModel.repository.userProfile
        } catch (e: Exception) {
            viewModel.handleError(e)
        } finally {
            (viewModel.activityHolder as BaseComposeActivity?)?.hideLoading()
        }
    }
}
