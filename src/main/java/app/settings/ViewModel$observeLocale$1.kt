/*
 * Wraps SettingsViewModel's locale-following launch block. It keeps the repository callbacks and
 * the view model, and its invoke hands both to observeLocale.
 */
package app.settings

import app.calendar.data.RepositoryCallbacks
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/** SettingsViewModel's first launch: follows the app locale (see [observeLocale]). */
class `ViewModel$observeLocale$1`(
    private val dataManager: RepositoryCallbacks,
    private val viewModel: SettingsViewModel,
) : suspend (CoroutineScope) -> Unit {

    /** As SettingsViewModel launches it. */
    constructor(
        dataManager: RepositoryCallbacks,
        viewModel: SettingsViewModel,
        @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
    ) : this(dataManager, viewModel)

    /**
     * The scope is ignored, and the block stays suspended for as long as observeLocale runs.
     */
    override suspend fun invoke(scope: CoroutineScope) = observeLocale(dataManager, viewModel)
}
