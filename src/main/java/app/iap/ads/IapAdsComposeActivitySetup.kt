package app.iap.ads

import app.ads.flow.AdsFlowCollector
import app.billing.BillingFactory
import com.velrobex.yunolibrary.ui.base.iap.BaseIapAdsComposeActivity

/**
 * Same collector wiring as the other setups, passing 12 to AdsFlowCollector.
 */
suspend fun BaseIapAdsComposeActivity<*>.setupIapAdsComposeActivity() {

    // Collects purchase updates until cancelled; never returns normally.
    BillingFactory.createWrapper(this).purchaseManager().purchases.flow.collect(AdsFlowCollector(this, 12))
}
