package app.account.ui

/**
 * A [ProfileBundle] with the five texts and labels of the settings view model's state flows added,
 * in the order SettingsStateCombiner adds them; SettingsStateMapper reads it into a SettingsUiState.
 */
data class ProfileCombination(
    @JvmField val profile: Any?,
    @JvmField val user: Any?,
    @JvmField val values: Any?,
    @JvmField val consent: Any?,
    @JvmField val firstText: Any?,
    @JvmField val secondText: Any?,
    @JvmField val firstLabel: Any?,
    @JvmField val thirdText: Any?,
    @JvmField val secondLabel: Any?,
)
