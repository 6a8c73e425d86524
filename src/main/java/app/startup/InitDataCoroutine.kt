/*
 * Prepares the calendar repository's data on the calling dispatcher, then runs InitDataBlock on
 * the main thread.
 */
package app.startup

import app.calendar.data.CalendarRepository
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal suspend fun OnboardingViewModel.initDataCoroutine() {
    val repo = dataManager as CalendarRepository
    repo.prepareData()
    withContext(Dispatchers.Main) { InitDataBlock(this@initDataCoroutine) }
}
