package app.startup

import android.app.Activity
import android.content.Context
import android.content.Intent
import androidx.lifecycle.viewModelScope
import app.calendar.data.CalendarRepository
import app.calendar.data.RepositoryCallbacks
import app.ui.BaseViewModel
import com.velrobex.yunocalendar.revamp.ui.main.Main2Activity
import com.velrobex.yunocalendar.revamp.ui.onboarding.OnBoardingActivity
import com.velrobex.yunolibrary.util.SchedulerProvider
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * The start's checks after the splash screen's work ([execStartupAndContinue]): queues the start's
 * background work, reads the installation record, and goes on to the main screen, or, on a first
 * install, to the onboarding, which registers the installation ([completeOnboarding]) and then
 * goes on through [execSubscribeTopicAndContinue]. Its screen ([navigator]) is the splash screen
 * or the onboarding screen.
 */
class StartupViewModel(
    dataManager: RepositoryCallbacks,
    schedulerProvider: SchedulerProvider,
) : BaseViewModel(dataManager, schedulerProvider) {

    val isLoading = MutableStateFlow(false)
    val hasError = MutableStateFlow(false)
    val dialogVisible = MutableStateFlow(false)
    val retryVisible = MutableStateFlow(false)

    private var navigationPending = false
    private var retryPending = false

    fun getRepository(): RepositoryCallbacks = dataManager

    fun getContext(): Context = getApplicationContext()

    /** The screen the start runs on. */
    fun getAccountEvent(): Any? = navigator

    fun setLoadingVisible(visible: Boolean) {
        isLoading.value = visible
    }

    fun setErrorVisible(visible: Boolean) {
        hasError.value = visible
    }

    /** Whether an account is signed in. */
    fun isAuthenticated(): Boolean = (dataManager as CalendarRepository).currentUser != null

    fun isNavigationPending(): Boolean = navigationPending

    fun isRetryPending(): Boolean = retryPending

    /** Goes on to the main screen unless a navigation is already under way. */
    fun retryNavigation() = retryNavigation(this)

    /** Runs the start's checks (the splash screen calls this when its own work is done). */
    fun start() {
        viewModelScope.launch { execStartupAndContinue(this@StartupViewModel) }
    }

    /** The onboarding is done: the installation is registered, then the start goes on. */
    fun completeOnboarding() {
        setLoadingVisible(true)
        viewModelScope.launch {
            withContext(Dispatchers.IO) { (dataManager as CalendarRepository).registerInstallation() }
            execSubscribeTopicAndContinue(this@StartupViewModel)
        }
    }

    /** Shows the onboarding of a first install in place of the screen the start runs on. */
    fun openOnBoarding() {
        navigationPending = true
        (navigator as? Activity)?.let {
            it.startActivity(Intent(it, OnBoardingActivity::class.java))
            it.finish()
        }
    }

    fun navigateToMainActivity() {
        navigationPending = true
        (navigator as? Activity)?.let {
            // What the start was opened with (a reminder notification's day) goes on to the main screen.
            it.startActivity(Intent(it, Main2Activity::class.java).putExtras(it.intent))
            it.finish()
        }
    }
}
