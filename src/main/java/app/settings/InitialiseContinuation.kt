/*
 * Waits 100 ms on the IO dispatcher, then runs the view model's initialisation on Main.
 */
package app.settings

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal suspend fun initialise(viewModel: SettingsViewModel) {
    withContext(Dispatchers.IO) { DelayContinuation() }
    withContext(Dispatchers.Main, initialiseViewModel(viewModel))
}
