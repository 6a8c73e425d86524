/*
 * Drives a Compose onboarding screen by publishing one OnBoardingState at a time through uiState,
 * while the hosting Main2Activity is reached through view for user details and callbacks. Each
 * entry point checks a condition, then either publishes a prompt state carrying actions from the
 * base class's get...Action methods, or resets to Initial and launches a base-class flow on
 * viewModelScope. Several methods cast dataManager to AppDataManager, so a different DataManager
 * implementation fails with ClassCastException there.
 */
package com.velrobex.yunocalendar.revamp.ui.onboarding

import androidx.lifecycle.viewModelScope
import ay.l0_2
import bo.AppPreferences
import com.noelchew.singaporecalendar.R
import com.velrobex.yunocalendar.revamp.ui.main.Main2Activity
import fq.OnBoardingState
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import ro.BaseComposeViewModel
import td.PreferenceUtils
import wn.AppDataManager
import wn.DataManager

class OnBoardingComposeViewModel(
    dataManager: DataManager
) : BaseComposeViewModel(dataManager) {

    /**
     * Only this class writes the state; callers observe the read-only uiState view of it.
     */
    private val _uiState = MutableStateFlow<OnBoardingState>(OnBoardingState.Initial)
    val uiState: StateFlow<OnBoardingState> = _uiState.asStateFlow()

    private suspend fun clearAppData() {
        val appDataManager = dataManager as AppDataManager
        withContext(l0_2.c) {
            clearAppDataStorage(appDataManager)
        }
    }

    /**
     * Resets the state first, so the reset still happens when view is not a Main2Activity and the
     * callback is skipped.
     */
    fun resetStateAndFinish() {
        _uiState.value = OnBoardingState.Initial
        (view as? Main2Activity?)?.onOnBoardingFinished()
    }

    /**
     * Returns true only when the user is not logged in, which is also when the login prompt is
     * published. A logged-in user leaves the state unchanged and gets false.
     */
    suspend fun checkUserStatus(): Boolean {
        val isLoggedIn = (dataManager as AppDataManager).isLoggedIn()
        if (!isLoggedIn) {
            _uiState.value = OnBoardingState.LoginPrompt(
                getLoginToDoActionAction()
            )
        }
        return !isLoggedIn
    }

    /**
     * Succeeds only when the activity supplies a non-blank name. A missing email, phone or photo
     * URL becomes an empty string, while a name of only spaces returns false and leaves the state
     * as it was.
     */
    fun tryPrepareProfile(): Boolean {
        val activity = getView() as? Main2Activity
        val name = activity?.userName
        val email = activity?.userEmail
        val phone = activity?.userPhoneNumber
        val photoUrl = activity?.userProfileImageUrl
        if (!name.isNullOrBlank()) {
            _uiState.value = OnBoardingState.Profile(
                userName = name,
                userEmail = email ?: "",
                userPhoneNumber = phone ?: "",
                userProfileImageUrl = photoUrl ?: "",
                getUploadProfilePhotoAction(),
                getDeleteProfilePhotoAction(),
                getLogoutAction()
            )
            return true
        }
        return false
    }

    /**
     * Returns false at once when checkSessionValid reports a valid session. Otherwise it returns
     * true only if a Buttons state is published.
     */
    suspend fun performPostLoginFlow(): Boolean {
        val appDataManager = dataManager as AppDataManager
        val isSessionValid = withContext(l0_2.c) {
            checkSessionValid(appDataManager)
        }
        if (!isSessionValid) {
            // syncProfile is launched without waiting, so the flag reads below may happen before
            // it finishes.
            viewModelScope.launch {
                syncProfile(this@OnBoardingComposeViewModel)
            }
            (view as? Main2Activity?)?.onPostLoginFlowStarted()
            // Only the first value of each flow is read, and null counts as false.
            val isOnboardingCalendarSelected = (dataManager as AppDataManager).signedInFlow.first() ?: false
            val isOnboardingProfileSynced = (dataManager as AppDataManager).profileSyncedFlow.first() ?: false
            // Each button shows when its flag is false. For example, synced=true and
            // selected=false shows only the get-started button and returns true, while both true
            // publishes nothing and returns false.
            return if (!isOnboardingProfileSynced || !isOnboardingCalendarSelected) {
                _uiState.value = OnBoardingState.Buttons(
                    showProfileSelector = !isOnboardingProfileSynced,
                    showGetStartedButton = !isOnboardingCalendarSelected,
                    getSkipAction(),
                    getGetStartedAction()
                )
                true
            } else false
        } else return false
    }

    /**
     * Shows the sign-up prompt once, only to users without a profile.
     */
    fun showSignUpPromptIfNeeded(): Boolean {
        // The flag is written right after the prompt is published, so the prompt is shown at most
        // once per preference store even if the user never answers. A user who has a profile never
        // sets the flag.
        val appDataManager = dataManager as AppDataManager
        if (appDataManager.userProfile == null
                && !PreferenceUtils.getBoolean(
                        (appDataManager.preferences as AppPreferences).prefs,
                        "HAS_SHOWN_SIGN_UP_PROMPT",
                        false
                )
        ) {
            val description = appDataManager.applicationContext.getString(
                    R.string.on_boarding_sign_up_description,
                    getString(R.string.toolbar_app_name)
            )
            _uiState.value = OnBoardingState.SignUp(
                description,
                getEmailSignUpAction(),
                getSkipSignUpAction(),
                getGoogleSignUpAction()
            )
            PreferenceUtils.putBoolean(
                    (appDataManager.preferences as AppPreferences).prefs,
                    "HAS_SHOWN_SIGN_UP_PROMPT",
                    true
            )
            return true
        }
        return false
    }

    /**
     * Publishes the SignUpPrompt before runOnboardingFlow starts on the l0_2.c context, and
     * suspends until that flow returns.
     */
    suspend fun startOnboardingFlow() {
        _uiState.value = OnBoardingState.SignUpPrompt(getGetStartedPromptAction())
        withContext(l0_2.c) {
            runOnboardingFlow(this@OnBoardingComposeViewModel)
        }
    }

    /**
     * Unlike the sign-up and login clicks, this has no state check, so every call launches another
     * runGetStartedFlow.
     */
    fun onGetStartedClick() {
        _uiState.value = OnBoardingState.Initial
        viewModelScope.launch {
            runGetStartedFlow(this@OnBoardingComposeViewModel)
        }
        (view as? Main2Activity?)?.onGetStartedClicked()
    }

    /**
     * The state check plus the immediate reset to Initial means a second tap finds a non-prompt
     * state and does nothing, so runSignUpFlow launches once per shown prompt.
     */
    fun onSignUpClick() {
        if (uiState.value is OnBoardingState.SignUpPrompt) {
            _uiState.value = OnBoardingState.Initial
            viewModelScope.launch {
                runSignUpFlow(this@OnBoardingComposeViewModel)
            }
        }
    }

    fun onLoginClick() {
        // Uses the same guard as onSignUpClick, so runLoginFlow starts only while a LoginPrompt is
        // current.
        if (uiState.value is OnBoardingState.LoginPrompt) {
            _uiState.value = OnBoardingState.Initial
            viewModelScope.launch {
                runLoginFlow(this@OnBoardingComposeViewModel)
            }
        }
    }
}
