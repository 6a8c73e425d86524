/*
 * Ads-enabled base for Compose screens whose view model is supplied by the subclass through
 * getViewModel. setupContent wraps the screen in AdsComposeContent, driven by the view model's
 * showAds value. In onPostCreate, a banner view is built and an interstitial is requested, each
 * only when the subclass returns an ad unit id for it. The lazily created AdsUiHelper is shared by
 * these steps and destroyed in onDestroy.
 */
package com.velrobex.yunolibrary.ui.base.ads

import adcallback.AdsCallbackWrapper
import adsui.AdViewFactory
import adsui.AdsUiHelper
import ads.AdsManager
import ads.AdsShowDecision
import app.account.sync.BaseViewModel
import app.ads.flow.AdsFlowCollector
import android.os.Bundle
import androidx.activity.compose.setContent
import app.cache.TaggedWrapper
import com.velrobex.yunolibrary.ui.base.BaseComposeActivity
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import ui.ads.AdsComposeContent
import ui.ads.BirthdayEditHost
import ui.ads.ComposeAdsInitJob
import ui.ads.showAds

abstract class BaseAdsComposeActivity : BaseComposeActivity() {

    private var adsManager: AdsUiHelper? = null

    abstract override fun getViewModel(): BaseViewModel

    /**
     * presenter and activityViewModel both call getViewModel on every access rather than caching
     * the result.
     */
    val presenter: BaseViewModel
        get() = getViewModel()

    fun activityViewModel(): BaseViewModel = getViewModel()


    override suspend fun collectAdJobs(scope: CoroutineScope): MutableList<Job> {
        return mutableListOf<Job>().apply {
            addAll(super.collectAdJobs(scope))
            add(scope.launch {
                ComposeAdsInitJob(this@BaseAdsComposeActivity)
            })
        }
    }

    override fun setupContent() {
        setContent {
            // Each value that AdsComposeContent hands to the lambda is forwarded to setPadding.
            AdsComposeContent(showAds = presenter.showAds()) { setPadding(it) }
        }
    }

    override fun onDestroy() {
        adsManager?.destroy()
        super.onDestroy()
    }

    open fun onResumeAds() {
    }

    /**
     * On the first call a helper is copied from the AdsManager singleton; later calls return the
     * same instance, which onDestroy destroys.
     */
    open fun getAdsManager(): AdsUiHelper {
        if (adsManager == null) {
            adsManager = AdsManager.getInstance(this).copyAdsUiHelper()
        }
        return adsManager!!
    }

    fun getAdsHelper(): AdsUiHelper = getAdsManager()

    /** Applies an ads decision of the view model to this screen. */
    suspend fun initActivityAdsFromState(state: AdsShowDecision) {
        AdsFlowCollector(this, 5).collectAdsDecision(state)
    }

    abstract fun getBannerAdUnitId(): String
    abstract fun getInterstitialAdUnitId(): String

    override fun onPostCreate(savedInstanceState: Bundle?) {
        super.onPostCreate(savedInstanceState)
        // An empty banner id skips banner setup entirely, so no helper is created for it.
        if (getBannerAdUnitId().isNotEmpty()) {
            val helper = getAdsManager()
            val bannerAdUnitId = getBannerAdUnitId()
            // Create the banner view only once
            if (helper.adView == null) {
                helper.adView = AdViewFactory.createAdView(this, bannerAdUnitId, TaggedWrapper(helper, 8))
            }
        }
        // A blank or empty interstitial id means no interstitial is requested after creation.
        if (getInterstitialAdUnitId().isNotBlank()) {
            getAdsManager().showInterstitial(
                this,
                getInterstitialAdUnitId(),
                AdsCallbackWrapper(this, 12)
            )
        }
    }

    override fun onPostResume() {
        super.onPostResume()
        onResumeAds()
    }

}
