package com.velrobex.yunocalendar.eventbus

import consent.AdsConsentPreference
import uitext.UiText

/**
 * What the settings screen's ads buttons show: the remove-ads button's title and whether it is
 * enabled, whether the restore-purchase, referral (earn ad-free days) and privacy-options buttons
 * are visible, and the ads consent. A null title or consent leaves the screen's current one.
 */
data class SettingsScreenAdsButtonUiValues(
    val removeAdsButtonTitleUiText: UiText?,
    val isRemoveAdsButtonEnabled: Boolean,
    val isRestoreAdsButtonVisible: Boolean,
    val isReferralButtonVisible: Boolean,
    val isPrivacyOptionsButtonVisible: Boolean,
    val adsConsentPreference: AdsConsentPreference?,
)
