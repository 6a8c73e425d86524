package app.settings

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/** SettingsViewModel's third launch: initialises the view model once its screen is up (see [initialise]). */
class `ViewModel$requestCalendarRecurringEvent$1`(private val viewModel: SettingsViewModel) : suspend (CoroutineScope) -> Unit {

    /** As SettingsViewModel launches it. */
    constructor(viewModel: SettingsViewModel, @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?) : this(viewModel)

    override suspend fun invoke(scope: CoroutineScope) = initialise(viewModel)
}
