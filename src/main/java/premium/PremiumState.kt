package premium

/**
 * The app state that the main screen hands the settings route (the navigation graph's
 * feedback.FeedbackHandler slot): whether the user has premium, and a counter that changes each
 * time that state is refreshed, so the screen reloads what depends on it.
 */
class PremiumState(
    @JvmField val isPremium: Boolean = false,
    @JvmField val refreshTrigger: Int = 0,
)
