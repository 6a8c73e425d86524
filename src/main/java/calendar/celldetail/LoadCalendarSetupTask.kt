package calendar.celldetail

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * The notes screen's go-to-date action as SwitchTask launches it: [loadCalendarSetupLambda], the
 * date picker over the years with notes. The continuation argument is unused.
 */
class LoadCalendarSetupLambda(
    private val viewModel: NotesViewModel,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        loadCalendarSetupLambda(viewModel)
    }
}
