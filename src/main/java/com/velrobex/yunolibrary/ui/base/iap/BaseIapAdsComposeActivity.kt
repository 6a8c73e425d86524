package com.velrobex.yunolibrary.ui.base.iap

import app.account.sync.BaseComposePresenter
import app.iap.ads.setupIapAdsComposeActivity
import com.velrobex.yunolibrary.ui.base.ads.BaseAdsComposeActivity
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

/**
 * Base of the Compose screens with ads that sell in-app products: follows the purchases while
 * started and hands them to the view model.
 */
abstract class BaseIapAdsComposeActivity<V : BaseComposePresenter> : BaseAdsComposeActivity() {

    abstract override fun getViewModel(): V

    override suspend fun collectAdJobs(scope: CoroutineScope): MutableList<Job> {
        return mutableListOf<Job>().apply {
            addAll(super.collectAdJobs(scope))
            add(scope.launch { setupIapAdsComposeActivity() })
        }
    }
}
