package app.account.ui

/**
 * The four values the settings screen's state starts from: the signed-in profile, the user, the
 * ads button values and the calendar data status pair.
 */
data class ProfileBundle(
    @JvmField val profile: Any?,
    @JvmField val user: Any?,
    @JvmField val values: Any?,
    @JvmField val consent: Any?,
)
