/*
 * Ads-enabled base for screens without a view model. The AdsUiHelper is created lazily, this class
 * adds its own init job to collectAdJobs, forwards banner requests and destroys the helper in
 * onDestroy. Subclasses implement initAds and prepareAds. A loading flag is published both as
 * LiveData and as a StateFlow.
 */
package com.velrobex.yunolibrary.ui.base.ads

import adsui.AdsUiHelper
import ads.AdsManager
import ads.AdsShowDecision
import app.ads.flow.AdsFlowCollector
import android.widget.FrameLayout
import androidx.lifecycle.MutableLiveData
import com.velrobex.yunolibrary.ui.base.BaseNonMvvmActivity
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import ui.ads.NonMvvmAdsInitJob

abstract class BaseAdsNonMvvmActivity :
    BaseNonMvvmActivity() {

    private var adsManager: AdsUiHelper? = null

    /**
     * loadingLiveData holds no value until it is first set, whereas loadingFlow starts at false;
     * setLoadingState writes both together.
     */
    val loadingLiveData = MutableLiveData<Boolean>()
    val loadingFlow = MutableStateFlow<Boolean>(false)

    override suspend fun collectAdJobs(scope: CoroutineScope): MutableList<Job> {
        return mutableListOf<Job>().apply {
            addAll(super.collectAdJobs(scope))
            add(scope.launch {
                NonMvvmAdsInitJob(this@BaseAdsNonMvvmActivity)
            })
        }
    }

    override fun onDestroy() {
        adsManager?.destroy()
        super.onDestroy()
    }

    open fun onResumeAds() {
    }

    abstract fun initAds()
    abstract fun prepareAds()

    open fun getAdsManager(): AdsUiHelper {
        if (adsManager == null) {
            adsManager = AdsManager.getInstance(this).copyAdsUiHelper()
        }
        return adsManager!!
    }

    fun getAdsHelper(): AdsUiHelper = getAdsManager()

    /** Applies an ads decision of the ads settings to this screen. */
    suspend fun initNonMvvmAdsFromState(state: AdsShowDecision) {
        AdsFlowCollector(this, 7).collectAdsDecision(state)
    }

    fun showBanner(layout: FrameLayout, bannerAdUnitId: String) {
        getAdsManager().loadBanner(this, layout, bannerAdUnitId, false)
    }

    override fun onPostResume() {
        super.onPostResume()
        onResumeAds()
    }

    fun setLoadingState(state: Boolean) {
        // Assigning value directly must happen on the main thread, so setLoadingState must be
        // called from it.
        loadingLiveData.value = state
        // StateFlow skips updates equal to its current value, so repeating the same state does not
        // notify collectors again.
        loadingFlow.update { state }
    }
}
