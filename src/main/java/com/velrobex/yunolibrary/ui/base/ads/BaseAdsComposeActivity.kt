package com.velrobex.yunolibrary.ui.base.ads

import adcallback.AdsCallbackWrapper
import adsui.AdViewFactory
import adsui.AdsUiHelper
import ads.AdsManager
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

abstract class BaseAdsComposeActivity<V : BirthdayEditHost> : BaseComposeActivity<V>() {

    private var adsManager: AdsUiHelper? = null


    override suspend fun collectAdJobs(scope: CoroutineScope): MutableList<Job> {
        return mutableListOf<Job>().apply {
            addAll(super.collectAdJobs(scope))
            add(scope.launch {
                ComposeAdsInitJob(this@BaseAdsComposeActivity)
            })
        }
    }

    /**
     * The padding reported by the ad content is passed to setPadding so screen content can make
     * room for the ad.
     */
    override fun setupContent() {
        setContent {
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
     * Lazily copied from the shared manager on first use and destroyed with this activity.
     */
    open fun getAdsManager(): AdsUiHelper {
        if (adsManager == null) {
            adsManager = AdsManager.getInstance(this).copyAdsUiHelper()
        }
        return adsManager!!
    }

    abstract fun getBannerAdUnitId(): String
    abstract fun getInterstitialAdUnitId(): String

    override fun onPostCreate(savedInstanceState: Bundle?) {
        super.onPostCreate(savedInstanceState)
        // An empty banner id skips banner setup, and no ad view is created.
        if (getBannerAdUnitId().isNotEmpty()) {
            val helper = getAdsManager()
            val bannerAdUnitId = getBannerAdUnitId()
            // Create the banner view only once
            if (helper.adView == null) {
                helper.adView = AdViewFactory.createAdView(this, bannerAdUnitId, TaggedWrapper(helper, 8))
            }
        }
        // A blank id, including one of only whitespace, skips the interstitial.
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
