/*
 * Moves the preference warm-up onto the IO dispatcher and suspends the caller until both
 * repository reads finish.
 */
package app.splash

import app.calendar.data.RepositoryCallbacks
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Runs [prefsWarmup] on the IO dispatcher.
 */
suspend fun installationCheck(
    repository: RepositoryCallbacks
) = withContext(Dispatchers.IO) {
    repository.let {
        prefsWarmup(it)
    }
}
