/*
 * Tries the account prompt, then the sign-up prompt, else routes by server flag.
 */
package app.startup

internal suspend fun OnboardingViewModel.startupFlow() {
    if (tryShowAccountPrompt()) return
    if (tryShowSignUpPrompt()) return
    if (!fetchServerFlag()) proceedToNextScreen() else showMainContent()
}
