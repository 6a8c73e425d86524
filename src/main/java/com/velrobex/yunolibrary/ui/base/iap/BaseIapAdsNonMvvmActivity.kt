package com.velrobex.yunolibrary.ui.base.iap

import ads.helper.AdsUiHelper
import com.velrobex.yunolibrary.ui.base.ads.BaseAdsNonMvvmActivity

/**
 * Base of the screens without a view model that show ads and sell in-app products: the ads are
 * shown again when a purchase changes what the screen may show.
 */
abstract class BaseIapAdsNonMvvmActivity : BaseAdsNonMvvmActivity() {

    val adsUiHelper: AdsUiHelper
        get() = getAdsManager()

    /** Makes the screen's ads container ready before the ads are shown again. */
    fun prepareAdsContainer() {
        prepareAds()
    }

    /** Sets the screen's ad views up again. */
    fun refreshAdsView() {
        initAds()
    }
}
