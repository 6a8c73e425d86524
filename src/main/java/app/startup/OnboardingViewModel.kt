/*
 * Drives the onboarding screen as a sequence of OnboardingUiState values written into one
 * MutableStateFlow, which the UI observes through the read-only uiState. Step methods such as
 * tryShowAccountPrompt, tryShowSignUpPrompt and handleStartup return true when they put up a
 * screen that waits for the user, so a caller stops there. The buttons in those states call
 * extension coroutines on this view model. The repository is reached by casting dataManager to
 * CalendarRepository, and the host screen by casting activityHolder to a nullable Main2Activity,
 * so calls to the activity are skipped when there is none.
 */
package app.startup

import androidx.lifecycle.viewModelScope
import app.account.sync.BaseViewModel
import app.account.ui.AccountSettings
import app.calendar.data.CalendarRepository
import app.calendar.data.RefreshDataLambda
import app.calendar.data.RepositoryCallbacks
import app.calendar.data.ResetDataLambda
import com.velrobex.yunocalendar.R.string
import com.velrobex.yunocalendar.revamp.ui.main.Main2Activity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import v8.Analytics

class OnboardingViewModel(dataManager: RepositoryCallbacks) : BaseViewModel(dataManager) {
    /**
     * Starts as LoadingState and is internal so the package's extension coroutines can write it.
     */
    internal val mutableUiState = MutableStateFlow<OnboardingUiState>(LoadingState)
    val uiState = mutableUiState.asStateFlow()

    /**
     * Runs RefreshDataLambda on the IO dispatcher; startupFlow moves to the next screen on false
     * and shows main content on true.
     */
    suspend fun fetchServerFlag(): Boolean {
        val repo = dataManager as CalendarRepository
        return withContext(Dispatchers.IO) { RefreshDataLambda(repo) }
    }

    /**
     * The state is reset first, so the screen shows loading while the activity finishes
     * onboarding.
     */
    internal fun showMainContent() {
        mutableUiState.update { LoadingState }
        (activityHolder as Main2Activity?)?.onOnboardingFinished()
    }

    /**
     * With no activity all account fields are null, so no prompt is shown and false is returned.
     */
    internal fun tryShowAccountPrompt(): Boolean {
        val activity = activityHolder as Main2Activity?
        val settings = activity?.let {
            AccountSettings(it.accountEmail, it.accountName, it.accountAvatarUrl, it.accountSignedInTime)
        } ?: AccountSettings(null, null, null, null)
        val email = settings.first
        val name = settings.second
        val avatarUrl = settings.third
        val signedInTime = settings.fourth
        // Only a non-blank email triggers the prompt; a missing name, avatar or sign-in time
        // becomes an empty string.
        if (!email.isNullOrBlank()) {
            mutableUiState.update {
                AccountPromptState(
                    email = email,
                    name = name.orEmpty(),
                    avatarUrl = avatarUrl.orEmpty(),
                    signedInTime = signedInTime.orEmpty(),
                    onLogoutAndSwitchAccount = { this.logoutCoroutine() },
                    onContinue = { this.onboardingAfterAccountLoginCoroutine() },
                    onAddAnotherAccount = { this.onboardingAddAnotherAccountCoroutine() }
                )
            }
            return true
        }
        return false
    }

    internal suspend fun handleStartup(): Boolean {
        val repo = dataManager as CalendarRepository
        // When ResetDataLambda reports true, the method returns false before starting region
        // loading or telling the activity onboarding began.
        val shouldSkipOnboarding = withContext(Dispatchers.IO) { ResetDataLambda(repo) }
        if (shouldSkipOnboarding) return false

        // Region loading is launched and not awaited, so it runs alongside the checks below.
        viewModelScope.launch { RegionLoadCoroutine(this@OnboardingViewModel) }

        val activity = activityHolder as Main2Activity?
        activity?.onOnboardingStarted()

        // first() reads the flow's current value once; a null counts as not loaded.
        val hasAllRooms = repo.roomsLoadedFlow.first() ?: false
        val hasAllProducts = repo.productsLoadedFlow.first() ?: false

        // For example, rooms loaded and products not gives hasProducts = true and hasRooms =
        // false: each flag passed on means that part is still missing.
        val noServerFlagYet = !hasAllProducts || !hasAllRooms
        if (noServerFlagYet) {
            mutableUiState.update {
                ServerFlagState(
                    hasProducts = !hasAllProducts,
                    hasRooms = !hasAllRooms,
                    onLoadProducts = { this.loadProductsCoroutine() },
                    onLoadRooms = { this.loadRoomsCoroutine() }
                )
            }
            return true
        }
        return false
    }

    internal fun tryShowSignUpPrompt(): Boolean {
        val repo = dataManager as CalendarRepository
        // The prompt is only for a session with no signed-in user.
        val isIndieUser = repo.signedInUser == null
        if (!isIndieUser) return false

        val analyticsHelper = repo.analyticsHelper
        val hasShownSignUpPrompt =
            Analytics.getBoolean(analyticsHelper.preferences, "HAS_SHOWN_SIGN_UP_PROMPT", false)
        if (!hasShownSignUpPrompt) {
            val message = repo.applicationContext.getString(
                string.text_sync_record_to_cloud,
                getString(string.brand_name_yuno_calendar)
            )
            mutableUiState.update {
                SignUpPromptState(
                    message = message,
                    onSignInOrSignUp = { this.onboardingSigninCoroutine() },
                    onContinue = { this.onboardingIndieUserContinueCoroutine() },
                    onSwitchAccount = { this.onboardingIndieUserSwitchAccountCoroutine() }
                )
            }
            // The flag is written after the state is set, so the prompt appears once and later
            // calls return false.
            Analytics.putBoolean(analyticsHelper.preferences, "HAS_SHOWN_SIGN_UP_PROMPT", true)
            return true
        }
        return false
    }

    internal suspend fun startDataSync() {
        // RetryState is shown before the sync starts, which lets retryLoad act while
        // initialisation runs.
        mutableUiState.update {
            RetryState(
                onContinueAnyway = { this.continueAnywaySyncFailCoroutine() }
            )
        }
        withContext(Dispatchers.IO) { initDataCoroutine() }
    }

    internal fun proceedToNextScreen() {
        mutableUiState.update { LoadingState }
        // NoPurchaseStateSaver is launched without waiting, so the activity moves on before it
        // finishes.
        viewModelScope.launch { NoPurchaseStateSaver(this@OnboardingViewModel) }
        val activity = activityHolder as Main2Activity?
        activity?.proceedFromOnboarding()
    }

    internal fun retryLoad() {
        // Switching to LoadingState first makes repeated calls no-ops until RetryState is set
        // again.
        if (uiState.value is RetryState) {
            mutableUiState.update { LoadingState }
            viewModelScope.launch { RetryLoadCoroutine(this@OnboardingViewModel) }
        }
    }

    internal fun continueIfPending() {
        // The same guard as retryLoad: it acts only while PendingState is showing.
        if (uiState.value is PendingState) {
            mutableUiState.update { LoadingState }
            viewModelScope.launch { ContinueCoroutine(this@OnboardingViewModel) }
        }
    }

    internal suspend fun refreshDataState(): Boolean {
        val repo = dataManager as CalendarRepository
        // Returns true when the installation is not ready, after showing PendingState whose retry
        // runs the data sync again.
        val hasInstallation = repo.isInstallationReady()
        if (!hasInstallation) {
            mutableUiState.update {
                PendingState(
                    onRetry = { this.retryDataSyncCoroutine() }
                )
            }
        }
        return !hasInstallation
    }

    override fun onAttachView() {
        super.onAttachView()
        val activity = activityHolder as Main2Activity?
        activity?.let { it.screenName = "On Boarding Screen" }
    }
}
