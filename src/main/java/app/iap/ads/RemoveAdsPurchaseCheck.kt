/*
 * Stores ads consent as true when the purchase map marks the presenter's remove-ads SKU as owned,
 * and as false otherwise.
 */
package app.iap.ads

import app.account.sync.BaseComposePresenter
import app.calendar.data.CalendarRepository

internal suspend fun Map<String, Boolean>.removeAdsPurchaseCheck(basePresenter: BaseComposePresenter) {
    val removeAdsSku = basePresenter.skuRemoveAds

    // A missing key gives null, so an absent SKU counts as not owned.
    if (this[removeAdsSku]==true) {
        (basePresenter.repository as CalendarRepository).adsSettings.setAdsConsent(true)

    } else {
        (basePresenter.repository as CalendarRepository).adsSettings.setAdsConsent(false)
    }


}
