package app.iap.ads

import app.ads.flow.AdsFlowCollector
import app.billing.BillingFactory
import com.velrobex.yunolibrary.ui.base.iap.BaseIapAdsActivity

/**
 * Same as setupIapActivity except AdsFlowCollector receives 11 instead of 10.
 */
suspend fun BaseIapAdsActivity<*, *>.setupIapAdsActivity() {

    // Collects purchase updates until cancelled; never returns normally.
    BillingFactory.createWrapper(this).purchaseManager().purchases.flow.collect(AdsFlowCollector(this, 11))
}
