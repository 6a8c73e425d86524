package app.settings

import com.velrobex.yunocalendar.revamp.data.remote.model.UserProfile
import consent.AdsConsentPreference
import uitext.UiText

/**
 * What the settings screen shows. SettingsViewModel starts from one built with its initial values
 * and SettingsStateMapper replaces it on every emission through [copy]: the signed-in profile, the
 * ads buttons (from SettingsScreenAdsButtonUiValues), the calendar data status, and the labels
 * and texts of the view model's state flows. isPremium and the flags after it that no mapping
 * sets keep the values they were built with.
 */
data class SettingsUiState(
    @JvmField val userProfile: UserProfile?,
    @JvmField val isPremium: Boolean,
    @JvmField val removeAdsButtonTitle: UiText?,
    @JvmField val removeAdsButtonEnabled: Boolean,
    @JvmField val restoreAdsButtonVisible: Boolean,
    @JvmField val referralButtonVisible: Boolean,
    @JvmField val privacyOptionsButtonVisible: Boolean,
    @JvmField val adsConsentPreference: AdsConsentPreference,
    /** Whether SettingsScreenAdsButtonUiValues have arrived (the ads fields above come from them). */
    @JvmField val adsButtonValuesReceived: Boolean,
    /** The calendar data status text: a new version is available, or the data should be updated. */
    @JvmField val calendarDataStatus: UiText?,
    @JvmField val hasNewCalendarDataVersion: Boolean,
    @JvmField val eventLabel: UiText?,
    @JvmField val showEventLabel: Boolean,
    @JvmField val titleText: String,
    @JvmField val flag15: Boolean,
    @JvmField val languageLabel: String,
    @JvmField val calendarRegionLabel: UiText?,
    @JvmField val message: String?,
    @JvmField val flag19: Boolean,
    @JvmField val flag20: Boolean,
    @JvmField val flag21: Boolean,
) {
    companion object {
        /**
         * [state] with the mapped values replaced; isPremium and the flags no mapping sets stay
         * as they are in [state].
         */
        @JvmStatic
        fun copy(
            state: SettingsUiState,
            userProfile: UserProfile?,
            removeAdsButtonTitle: UiText?,
            removeAdsButtonEnabled: Boolean,
            restoreAdsButtonVisible: Boolean,
            referralButtonVisible: Boolean,
            privacyOptionsButtonVisible: Boolean,
            adsConsentPreference: AdsConsentPreference,
            adsButtonValuesReceived: Boolean,
            calendarDataStatus: UiText?,
            hasNewCalendarDataVersion: Boolean,
            eventLabel: UiText?,
            showEventLabel: Boolean,
            titleText: String,
            languageLabel: String,
            calendarRegionLabel: UiText?,
            message: String?,
        ): SettingsUiState = state.copy(
            userProfile = userProfile,
            removeAdsButtonTitle = removeAdsButtonTitle,
            removeAdsButtonEnabled = removeAdsButtonEnabled,
            restoreAdsButtonVisible = restoreAdsButtonVisible,
            referralButtonVisible = referralButtonVisible,
            privacyOptionsButtonVisible = privacyOptionsButtonVisible,
            adsConsentPreference = adsConsentPreference,
            adsButtonValuesReceived = adsButtonValuesReceived,
            calendarDataStatus = calendarDataStatus,
            hasNewCalendarDataVersion = hasNewCalendarDataVersion,
            eventLabel = eventLabel,
            showEventLabel = showEventLabel,
            titleText = titleText,
            languageLabel = languageLabel,
            calendarRegionLabel = calendarRegionLabel,
            message = message,
        )
    }
}

/** The settings screen's state once a [SettingsUiState] has been mapped. */
data class SettingsStateResult(@JvmField val uiState: SettingsUiState)

/** The settings screen's state before the first [SettingsStateResult]. */
enum class SettingsInitialValues {
    DEFAULT,
}
