package com.velrobex.yunocalendar.eventbus

import com.velrobex.yunocalendar.R
import consent.AdsConsentPreference
import org.greenrobot.eventbus.EventBus
import uitext.ResourceText
import uitext.TextItem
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
) {
    companion object {
        /**
         * Posts the values as a sticky event, so that a settings screen made later gets them too:
         * until the remove-ads product is bought ([paid]) its button is enabled and restore
         * purchase and earn ad-free days show; once bought, none of them. Privacy options show
         * when the ads consent asks for its form. The title is the product's name once billing
         * has fetched it ([productName]), until then a plain "Remove ads".
         */
        @JvmStatic
        fun post(paid: Boolean, privacyOptionsRequired: Boolean, productName: String?) {
            val title = productName?.let { TextItem(it) } ?: ResourceText(R.string.remove_ads)
            EventBus.getDefault().postSticky(SettingsScreenAdsButtonUiValues(title, !paid, !paid, !paid, privacyOptionsRequired, null))
        }
    }
}
