package com.velrobex.yunolibrary.ui.base.iap

import androidx.databinding.ViewDataBinding
import androidx.lifecycle.ViewModel
import app.iap.ads.setupIapActivity
import com.velrobex.yunolibrary.ui.base.BaseActivity
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

/** Base of the data-binding screens that sell in-app products: follows the purchases while started. */
abstract class BaseIapActivity<T : ViewDataBinding, V : ViewModel> : BaseActivity<T, V>() {

    override suspend fun collectAdJobs(scope: CoroutineScope): MutableList<Job> {
        return mutableListOf<Job>().apply {
            addAll(super.collectAdJobs(scope))
            add(scope.launch { setupIapActivity() })
        }
    }
}
