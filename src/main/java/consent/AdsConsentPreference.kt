package consent

/**
 * The user's ads consent as the settings screen shows it. The code names only UNKNOWN: the state
 * before any consent answer reached the screen.
 */
enum class AdsConsentPreference {
    UNKNOWN,
}
