package app.startup

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Startup auth flow:
 * first install: stop after the installation record has been initialised
 * user is authenticated: continue with startup data sync and post-startup tasks
 * user is not authenticated: retry navigation
 */

suspend fun checkAuth(viewModel: StartupViewModel) {

    //GET and INIT installation record
    var isFirstIntall: Boolean = false
    // The installation record is read off the main thread, and its result decides whether startup
    // stops here.
    withContext(Dispatchers.IO) {
          isFirstIntall = getInstallationRecord(viewModel)
    }

    //user is FIRST TIME to install this app
    if(isFirstIntall){
        viewModel.setLoadingVisible(true)
        viewModel.setErrorVisible(false)

        // On first install neither the auth check nor the data sync runs on this path.
        return
    }



    val authData = viewModel.isAuthenticated()
    viewModel.setLoadingVisible(true)
    viewModel.setErrorVisible(false)

    //user is not authenticated
    if (!authData){
        viewModel.retryNavigation()
    } else {
        //sync data and run post-startup tasks
        withContext(Dispatchers.IO){
            // Sync and post-startup tasks run only for an authenticated user, on the IO
            // dispatcher.
            perfromPostStartupTasks(viewModel)
        }
    }
}
