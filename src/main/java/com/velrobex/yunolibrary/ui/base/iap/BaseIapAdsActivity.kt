package com.velrobex.yunolibrary.ui.base.iap

import androidx.databinding.ViewDataBinding
import app.iap.ads.setupIapAdsActivity
import app.startup.SettingsRepository
import com.velrobex.yunolibrary.ui.base.ads.BaseAdsActivity
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

/**
 * Base of the data-binding screens with ads that sell in-app products: follows the purchases
 * while started and hands them to the view model.
 */
abstract class BaseIapAdsActivity<T : ViewDataBinding, V : SettingsRepository> : BaseAdsActivity<T, V>() {

    override suspend fun collectAdJobs(scope: CoroutineScope): MutableList<Job> {
        return mutableListOf<Job>().apply {
            addAll(super.collectAdJobs(scope))
            add(scope.launch { setupIapAdsActivity() })
        }
    }
}
