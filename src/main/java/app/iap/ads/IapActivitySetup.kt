package app.iap.ads

import app.ads.flow.AdsFlowCollector
import app.billing.BillingFactory
import com.velrobex.yunolibrary.ui.base.iap.BaseIapActivity

/**
 * Launch separately: code after this call in the same coroutine never runs.
 */
suspend fun BaseIapActivity<*, *>.setupIapActivity() {

    // Collects purchase updates until cancelled; never returns normally.
    BillingFactory.createWrapper(this).purchaseManager().purchases.flow.collect(AdsFlowCollector(this, 10))
}
