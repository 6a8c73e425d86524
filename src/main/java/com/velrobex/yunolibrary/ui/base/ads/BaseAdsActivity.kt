/*
 * Adds ads handling to BaseActivity for data-bound screens with a view model. One AdsUiHelper per
 * activity is created lazily from the shared AdsManager, and banner and interstitial requests go
 * through it. onDestroy destroys the helper. collectAdJobs extends the parent's job list with one
 * more job, and onPostResume calls the onResumeAds hook after each resume.
 */
package com.velrobex.yunolibrary.ui.base.ads

import adsui.AdsUiHelper
import androidx.databinding.ViewDataBinding as ViewInterface
import ads.AdsManager
import ads.AdsShowDecision
import app.ads.flow.AdsFlowCollector
import android.os.Bundle
import android.widget.FrameLayout
import app.cache.TaggedWrapper
import com.velrobex.yunolibrary.ui.base.BaseActivity
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import ui.ads.AdsActivityInitJob
import app.ui.BaseViewModel as AdsHost

abstract class BaseAdsActivity<T : ViewInterface, V: AdsHost> : BaseActivity<T, V>() {

    private var adsManager: AdsUiHelper? = null


    /**
     * The parent's jobs come first, then the job launched in the given scope is appended, so the
     * caller receives both.
     */
    override suspend fun collectAdJobs(scope: CoroutineScope): MutableList<Job>{
        return mutableListOf<Job>().apply {
            addAll(super.collectAdJobs(scope))
            add(scope.launch {
                AdsActivityInitJob(this@BaseAdsActivity)
            })
        }
    }



    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }

    override fun onDestroy() {
        // Only a helper that was actually created is destroyed; if getAdsManager was never called,
        // nothing happens here.
        adsManager?.destroy()
        super.onDestroy()
    }

    open fun onResumeAds() {
    }

    open fun getAdsManager(): AdsUiHelper {
        // On the first call a helper is copied from the AdsManager singleton; later calls return
        // that same instance.
        if (adsManager == null) {
            adsManager = AdsManager.getInstance(this).copyAdsUiHelper()
        }
        return adsManager!!
    }

    fun getAdsHelper(): AdsUiHelper = getAdsManager()

    fun getLogTag(): String = javaClass.simpleName

    fun activityViewModel(): V = viewModel

    /** Applies an ads decision of the view model to this screen. */
    suspend fun initActivityAdsFromState(state: AdsShowDecision) {
        AdsFlowCollector(this, 4).collectAdsDecision(state)
    }

    fun showBanner(layout: FrameLayout, bannerAdUnitId: String) {
        getAdsManager().loadBanner(this, layout, bannerAdUnitId, false)
    }

    fun showInterstitial(interstitialAdUnitId: String) {
        getAdsManager().showInterstitial(
            this,
            interstitialAdUnitId,
            TaggedWrapper(this, 13)
        )
    }

    override fun onPostResume() {
        super.onPostResume()
        onResumeAds()
    }

}
