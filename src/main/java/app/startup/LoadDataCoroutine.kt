/*
 * Loads the repository's main data and then its extra data, then runs SelectionCallback on the
 * main thread.
 */
package app.startup

import app.calendar.data.CalendarRepository
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal suspend fun OnboardingViewModel.loadDataCoroutine() {
    val repo = dataManager as CalendarRepository
    repo.loadData()
    repo.loadExtraData()
    withContext(Dispatchers.Main) { SelectionCallback(this@loadDataCoroutine) }
}
