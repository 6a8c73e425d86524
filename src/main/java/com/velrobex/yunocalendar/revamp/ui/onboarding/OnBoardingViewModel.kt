/*
 * Drives an onboarding screen through ObservableBoolean visibility flags and n_2 text holders that
 * a bound layout reads. Each method that switches panels leaves at most one of the login, sign-up,
 * email form and sign-up prompt flags true, then either reports whether it acted or hands off to a
 * base-class flow.
 */
package com.velrobex.yunocalendar.revamp.ui.onboarding

import android.text.TextUtils
import androidx.databinding.ObservableBoolean
import ay.l0_2
import bo.AppPreferences
import com.noelchew.singaporecalendar.R
import k4.n_2
import kotlinx.coroutines.withContext
import qz.SchedulerProvider
import ro.BaseAuthViewModel
import td.PreferenceUtils
import wn.AppDataManager
import wn.DataManager

class OnBoardingViewModel(
    dataManager: DataManager,
    schedulerProvider: SchedulerProvider
) : BaseAuthViewModel(
    dataManager,
    schedulerProvider
) {

    val isLoginVisible = ObservableBoolean(false)

    val isSignUpVisible = ObservableBoolean(false)

    val isProgressVisible = ObservableBoolean(false)

    val isEmailFormVisible = ObservableBoolean(false)

    val isSignUpPromptVisible = ObservableBoolean(false)

    val email = n_2("")

    val password = n_2("")

    val firstName = n_2("")

    val lastName = n_2("")

    val isPasswordVisible = ObservableBoolean(false)

    val isTermsAccepted = ObservableBoolean(false)

    val signUpDescription = n_2("")

    init {
        setIsLoading(false)
        setIsEnabled(true)
    }

    /**
     * When not logged in, shows only the sign-up panel and returns true. A logged-in user leaves
     * every flag untouched and gets false.
     */
    suspend fun checkStartupState(): Boolean {
        val isLoggedIn = (dataManager as AppDataManager).isLoggedIn()
        if (!isLoggedIn) {
            isLoginVisible.set(false)
            isSignUpVisible.set(true)
            isEmailFormVisible.set(false)
            isSignUpPromptVisible.set(false)
        }
        return !isLoggedIn
    }

    /**
     * A null or empty email.b returns false without changing any panel. Any other text, even
     * spaces, opens the email form.
     */
    fun showEmailFormIfFilled(): Boolean {
        if (!TextUtils.isEmpty(email.b)) {
            isLoginVisible.set(false)
            isSignUpVisible.set(false)
            isEmailFormVisible.set(true)
            isSignUpPromptVisible.set(false)
            return true
        }
        return false
    }

    /**
     * Hides every panel and shows progress before loginWithEmail runs on the l0_2.c context, and
     * suspends until it returns.
     */
    suspend fun startEmailLogin() {
        isLoginVisible.set(false)
        isSignUpVisible.set(false)
        isProgressVisible.set(true)
        isEmailFormVisible.set(false)
        isSignUpPromptVisible.set(false)
        withContext(l0_2.c) {
            loginWithEmail(this@OnBoardingViewModel)
        }
    }

    /**
     * Leaves isSignUpVisible unchanged and re-enables input. The view is notified only when it is
     * an OnBoardingActivity.
     */
    fun onCloseClick() {
        isLoginVisible.set(false)
        isEmailFormVisible.set(false)
        isSignUpPromptVisible.set(false)
        setIsEnabled(true)
        (getView() as? OnBoardingActivity?)?.onOnBoardingClosed()
    }

    /**
     * Shows the sign-up prompt once, only to users without a profile.
     */
    fun showSignUpPromptIfNeeded(): Boolean {
        val appDataManager = dataManager as AppDataManager
        if (appDataManager.userProfile == null
                && !PreferenceUtils.getBoolean(
                        (appDataManager.preferences as AppPreferences).prefs,
                        "HAS_SHOWN_SIGN_UP_PROMPT",
                        false
                )
        ) {
            // Sets the description before the prompt becomes visible, so the layout has text when
            // it appears. This uses the same HAS_SHOWN_SIGN_UP_PROMPT key as
            // OnBoardingComposeViewModel, so once either class shows the prompt against the same
            // preferences, the other returns false.
            signUpDescription.p(
                    getString(
                            R.string.on_boarding_sign_up_description,
                            getString(R.string.toolbar_app_name)
                    )
            )
            isLoginVisible.set(false)
            isSignUpVisible.set(false)
            isEmailFormVisible.set(false)
            isSignUpPromptVisible.set(true)

            // Stored after the panels switch, so the flag is recorded even if the user dismisses
            // the prompt.
            PreferenceUtils.putBoolean(
                    (appDataManager.preferences as AppPreferences).prefs,
                    "HAS_SHOWN_SIGN_UP_PROMPT",
                    true
            )

            return true
        }
        return false
    }
}
