package app.startup

import app.calendar.data.CalendarRepository
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Init startup logic
 * then [startupTasks]
 */
suspend fun execStartupAndContinue(viewModel: StartupViewModel){
    //prepare startup
    (viewModel.getRepository() as CalendarRepository).prepareStartup()

    //start startup
    withContext(Dispatchers.Main) {
        // startupTasks runs on the main thread, and only after prepareStartup has returned.
        startupTasks(viewModel)
    }
}
