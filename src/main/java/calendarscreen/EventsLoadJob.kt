package calendarscreen

import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

/** The calendar screen's events are loaded again from the device's calendars. */
class EventsLoadJob(private val viewModel: CalendarViewModel) : suspend (CoroutineScope) -> Unit {
    constructor(viewModel: CalendarViewModel, @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?) : this(viewModel)

    override suspend fun invoke(scope: CoroutineScope) = viewModel.repository.beginSync()
}
