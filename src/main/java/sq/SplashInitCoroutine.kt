package sq

import app.splash.installationCheck
import app.splash.localeApply
import app.splash.localeInit
import app.splash.splashLaunch
import com.velrobex.yunocalendar.revamp.ui.splash.SplashViewModel
import java.util.Locale

/**
 * The splash screen's start-up work: moves the stored language into the app's locale once, loads
 * the stored settings, then runs the start-up checks and hands their result to the splash screen.
 */
suspend fun SplashInitCoroutine(viewModel: SplashViewModel) {
    var storedLocale: Locale? = null
    localeInit(viewModel, { storedLocale = it }, {})
    storedLocale?.let { localeApply(it, viewModel) }
    installationCheck(viewModel.dataManager)
    splashLaunch(viewModel)
}
