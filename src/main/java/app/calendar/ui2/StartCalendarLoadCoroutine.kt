package app.calendar.ui2

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun StartCalendarLoadCoroutine(viewModel: MainDrawerViewModel, loadingProgress: Int, toVersionCode: Int) {
    // Loading runs on the IO dispatcher, and this call suspends until it finishes.
    withContext(Dispatchers.IO) {
        LoadCalendarDataCoroutine(viewModel, loadingProgress, toVersionCode)
    }
}

/**
 * The coroutine block HomeActionHandler launches: the year-month picker, opened at [month]
 * (counting from 0) of [year].
 */
class StartCalendarLoadCoroutine(
    private val month: Int,
    private val year: Int,
    private val viewModel: MainDrawerViewModel,
) : suspend (kotlinx.coroutines.CoroutineScope) -> Unit {

    /** As Java callers launch it. */
    constructor(
        month: Int,
        year: Int,
        viewModel: MainDrawerViewModel,
        @Suppress("UNUSED_PARAMETER") completion: kotlin.coroutines.Continuation<*>?,
    ) : this(month, year, viewModel)

    override suspend fun invoke(scope: kotlinx.coroutines.CoroutineScope) = StartCalendarLoadCoroutine(viewModel, year, month)
}
