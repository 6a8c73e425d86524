package app.settings

import uitext.UiText

/**
 * What the settings list shows, read from the screen's [SettingsUiState]: the remove-ads row's
 * title and premium mark, which optional rows appear, the calendar data status, the reminder
 * status with its badge, the language, theme and birthday.
 */
class SettingsUiData(
    @JvmField val removeAdsTitle: UiText?,
    @JvmField val isPremium: Boolean,
    @JvmField val showEarnAdFreeDays: Boolean,
    @JvmField val showRestorePurchase: Boolean,
    @JvmField val calendarDataVersion: UiText?,
    @JvmField val hasNewCalendarDataVersion: Boolean,
    @JvmField val reminderStatus: UiText?,
    @JvmField val showReminderBadge: Boolean,
    @JvmField val languageName: String?,
    @JvmField val themeName: UiText?,
    @JvmField val showBirthday: Boolean,
    @JvmField val birthday: String?,
    @JvmField val showPrivacyOptions: Boolean,
) {
    /** The calendar data row's click: downloads the newer version when there is one, else shows the version in place. */
    fun onShowCalendarDataVersion(onShow: () -> Unit, onDownloadLatest: () -> Unit) {
        if (hasNewCalendarDataVersion) onDownloadLatest() else onShow()
    }

    companion object {
        /** The list's data for [uiState]; the birthday row is the signed-in profile's birthday. */
        @JvmStatic
        fun from(uiState: SettingsUiState): SettingsUiData = SettingsUiData(
            removeAdsTitle = uiState.removeAdsButtonTitle,
            // The remove-ads row is marked premium, and not enabled, once the product is bought.
            isPremium = uiState.isPremium || !uiState.removeAdsButtonEnabled,
            showEarnAdFreeDays = uiState.referralButtonVisible,
            showRestorePurchase = uiState.restoreAdsButtonVisible,
            calendarDataVersion = uiState.calendarDataStatus,
            hasNewCalendarDataVersion = uiState.hasNewCalendarDataVersion,
            reminderStatus = uiState.eventLabel,
            showReminderBadge = uiState.showEventLabel,
            languageName = uiState.languageLabel,
            themeName = null,
            showBirthday = uiState.userProfile != null,
            birthday = uiState.userProfile?.let { it.strBirthday ?: it.birthday },
            showPrivacyOptions = uiState.privacyOptionsButtonVisible,
        )
    }
}
