package app.settings

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/** SettingsViewModel's second launch: keeps the calendar data labels current (see [loadCalendarData]). */
class `ViewModel$requestCalendarData$1`(private val viewModel: SettingsViewModel) : suspend (CoroutineScope) -> Unit {

    /** As SettingsViewModel launches it. */
    constructor(viewModel: SettingsViewModel, @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?) : this(viewModel)

    override suspend fun invoke(scope: CoroutineScope) = loadCalendarData(viewModel)
}
