package app.startup

/**
 * After the start's background work is queued: the installation and sign-in check
 * ([checkAuth]), which goes on to the main screen except on a first install, where it stops
 * before the sign-in check; the onboarding then comes first.
 */
suspend fun startupTasks(viewModel: StartupViewModel) {
    checkAuth(viewModel)
    if (!viewModel.isNavigationPending()) {
        viewModel.openOnBoarding()
    }
}

/** After the signed-in account's sync is queued: on to the main screen. */
fun postStartupTasks(viewModel: StartupViewModel) {
    fallbackNavigation(viewModel)
}
