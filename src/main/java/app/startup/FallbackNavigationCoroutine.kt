/*
 * Opens the main activity unless a navigation or retry is pending.
 */
package app.startup

fun fallbackNavigation(viewModel: StartupViewModel){
    if(!(viewModel.isNavigationPending() || viewModel.isRetryPending())){
        viewModel.navigateToMainActivity()
    }
}
