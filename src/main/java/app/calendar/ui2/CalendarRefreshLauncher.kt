package app.calendar.ui2

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * The refresh that the home page starts once its content has first been shown (after
 * reportFullyDrawn): the main view model loads its data again.
 */
class CalendarRefreshLauncher(
    private val viewModel: MainDrawerViewModel,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) = viewModel.refresh()
}
