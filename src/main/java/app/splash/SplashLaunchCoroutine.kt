package app.splash

import app.ui.BaseViewModel
import com.velrobex.yunocalendar.revamp.ui.splash.SplashActivity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Loads the splash flag on the IO dispatcher and hands it to the splash screen, if one is attached.
 */
suspend fun splashLaunch(
    presenter: BaseViewModel
) {
    // Only the flag load runs on IO. proceedFromSplash runs back on the caller's context.
    val isFirebaseSupported = withContext(Dispatchers.IO) {
        tamilLabelMigration(presenter)
    }
    // A null navigator skips the call. A non-null navigator of another type throws
    // ClassCastException.
    if (isFirebaseSupported) {
        (presenter.navigator as SplashActivity?)?.proceedFromSplash(true)
    } else {
        (presenter.navigator as SplashActivity?)?.proceedFromSplash(false)
    }
}
