/*
 * Logs the purchase map's entry for the remove-ads SKU, then stores ads consent as true only when
 * that entry is true.
 */
package app.iap.ads

import app.calendar.data.CalendarRepository
import app.logging.Logger2
import app.startup.SettingsRepository

internal suspend fun Map<String, Boolean>.removeAdsPurchaseState(removeAdsSku: SettingsRepository) {
    Logger2.log("purchaseMap[skuRemoveAds]: ${this[removeAdsSku.skuRemoveAds]}")
    // Null from a missing key is not equal to true, so it sets false.
    if (this[removeAdsSku.skuRemoveAds] == true) {

        (removeAdsSku.repository as CalendarRepository).adsSettings.setAdsConsent(true)

    } else {
        (removeAdsSku.repository as CalendarRepository).adsSettings.setAdsConsent(false)

    }


}
