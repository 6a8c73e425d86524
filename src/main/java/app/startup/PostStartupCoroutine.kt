/*
 * Loads preferences and syncs data through the repository on the caller's dispatcher, then
 * switches to the main dispatcher for the post-startup tasks.
 */
package app.startup

import app.calendar.data.CalendarRepository
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * SYNC Data and running [postStartupTasks]
 */
suspend fun perfromPostStartupTasks(viewModel: StartupViewModel){
    (viewModel.getRepository() as CalendarRepository).loadPreferences()
    (viewModel.getRepository() as CalendarRepository).syncData()
    //post startup task
    withContext(Dispatchers.Main) {
        postStartupTasks(viewModel)
    }
}
