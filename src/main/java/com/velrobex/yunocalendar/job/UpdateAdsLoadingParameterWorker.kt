/*
 * Refreshes ad pacing values from remote config as a WorkManager job. Unless the stored ads
 * decision is NO, doWork fetches three values in sequence, turning each callback-based fetch into
 * a suspending call. The ad probability and minimum gap go into the consent DataStore, and the
 * minimum session duration goes onto dataManager. A caught exception ends in retry or, past the
 * attempt limit, failure.
 */
package com.velrobex.yunocalendar.job

import ads.AdsConsentStore
import ads.AdsShowDecision
import android.content.Context
import androidx.datastore.preferences.core.edit
import androidx.work.CoroutineWorker
import androidx.work.WorkerParameters
import com.velrobex.remoteconfig.RemoteConfigInitalisationException
import app.calendar.data.RepositoryCallbacks
import javax.inject.Inject
import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine
import l3.E_2
import logging.Logger2
import util.OffsetMath

class UpdateAdsLoadingParameterWorker(
    appContext: Context,
    workerParams: WorkerParameters
    ) : CoroutineWorker(appContext, workerParams) {
  @Inject
  lateinit var dataManager: RepositoryCallbacks

  override suspend fun doWork(): Result {
    Logger2.debug("onRunJob")
    val adsConsentStore = dataManager.adsConsentStore

    // A NO decision skips every fetch, and returning success keeps WorkManager from rescheduling
    // the run.
    if (adsConsentStore.getAdsShowDecision() == AdsShowDecision.NO) {
      return Result.success()
    }

    try {
      // The remote config instance is checked again before every fetch
      var remoteConfig = OffsetMath.remoteConfig ?: throw RemoteConfigInitalisationException()
      val adsProbability = suspendCoroutine<Long> { continuation ->
        var isResumed = false
        remoteConfig.fetch("ads_probability") { value ->
          if (!isResumed) {
            isResumed = true
            continuation.resume(value)
          }
        }
      }

      // This is stored before the next fetch, so if a later fetch throws, this value stays and a
      // retry fetches all three again.
      adsConsentStore.dataStore.edit { preferences ->
        preferences[AdsConsentStore.ADS_PROBABILITY] = adsProbability
      }

      remoteConfig = OffsetMath.remoteConfig ?: throw RemoteConfigInitalisationException()
      val minTimeBetweenAds = suspendCoroutine<Long> { continuation ->
        var isResumed = false
        remoteConfig.fetch("min_time_between_ads") { value ->
          if (!isResumed) {
            isResumed = true
            continuation.resume(value)
          }
        }
      }

      adsConsentStore.dataStore.edit { preferences ->
        preferences[AdsConsentStore.MIN_TIME_BETWEEN_ADS] = minTimeBetweenAds
      }

      remoteConfig = OffsetMath.remoteConfig ?: throw RemoteConfigInitalisationException()
      val minSessionDuration = suspendCoroutine<Long> { continuation ->
        var isResumed = false
        remoteConfig.fetch("min_session_duration_to_show_interstitial_ads") { value ->
          if (!isResumed) {
            isResumed = true
            continuation.resume(value)
          }
        }
      }

      // Unlike the other two values, this one is assigned on dataManager instead of being written
      // to the DataStore here.
      dataManager.minSessionDurationToShowInterstitialAds = minSessionDuration
      return Result.success()
    } catch (e: java.lang.Exception) {
      e.printStackTrace()
      // Counts start at 0, so runs 0 to 2 retry and the fourth run (count 3) passes the exception
      // to E_2.O and fails.
      if (runAttemptCount > 2) {
        E_2.O(e)
        return Result.failure()
      }
      return Result.retry()
    }
  }

  companion object
}
