/*
 * Downloads the user's notes and birthdays from the cloud and merges them, run as a WorkManager
 * job. doWork stops early without a cloud backend. It runs a one-time notes cache sync guarded by
 * a shared-preferences flag, and it throttles to one sync per minute unless forceSync is set. The
 * NotesSyncDataStore timestamp is read for the throttle and written after each merge.
 */
package com.velrobex.yunocalendar.job

import analytics.Analytics
import android.content.Context
import androidx.datastore.preferences.core.edit
import androidx.work.CoroutineWorker
import androidx.work.WorkerParameters
import app.calendar.data.RepositoryCallbacks
import datastore.NotesSyncDataStore
import java.util.concurrent.TimeUnit
import javax.inject.Inject
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import l3.E_2
import logging.Logger2
import sync.downloadUserAccountNotesAndBirthdayFromCloudThenMerge

class SyncCalendarNotesAndBirthdayWorker(
    appContext: Context,
    workerParams: WorkerParameters
    ) : CoroutineWorker(appContext, workerParams) {
  @Inject
  lateinit var dataManager: RepositoryCallbacks

  override suspend fun doWork(): Result {
    Logger2.debug("onRunJob")
    try {
      // Returns success rather than retry, so WorkManager does not schedule this run again while
      // no backend exists.
      if (dataManager.cloudBackend == null) {
        Logger2.debug("downloadUserAccountNotesAndBirthdayFromCloudThenMerge() skipped: Backend not supported or user is not logged in.")
        return Result.success()
      }
      // The flag is stored once the first cache sync returns, so if that sync throws, the retry
      // runs it again.
      if (!Analytics.getBoolean(dataManager.preferencesHelper.sharedPreferences, "IS_FIRST_NOTES_CACHE_SYNC_DONE", false)) {
        dataManager.performFirstNotesCacheSync()
        Analytics.putBoolean(dataManager.preferencesHelper.sharedPreferences, "IS_FIRST_NOTES_CACHE_SYNC_DONE", true)
      }

      // Unless forced, skip when the last sync was less than a minute ago
      var shouldSync = true
      val forceSync = inputData.keyValueMap.containsKey("forceSync") && inputData.getBoolean("forceSync", false)
      if (!forceSync) {
        val notesSyncDataStore = dataManager.notesSyncDataStore
        // Waits for the first timestamp the DataStore flow emits. Example: lastSyncTime 1,000,000
        // and now 1,045,000 gives 45,000 ms, within 60,000, so the run is skipped; exactly 60,000
        // also skips.
        val lastSyncTime = runBlocking { notesSyncDataStore.lastSyncTime.first() }
        if (System.currentTimeMillis() - lastSyncTime <= TimeUnit.MINUTES.toMillis(1L)) {
          shouldSync = false
        }
      }
      if (!shouldSync) {
        Logger2.debug("Skipped downloadUserAccountNotesAndBirthdayFromCloudThenMerge().")
        return Result.success()
      }

      dataManager.downloadUserAccountNotesAndBirthdayFromCloudThenMerge()

      // The timestamp is taken after the merge returns, so a merge that throws leaves the old
      // value and does not throttle the retry.
      val notesSyncDataStore = dataManager.notesSyncDataStore
      val currentTimeMillis = System.currentTimeMillis()
      notesSyncDataStore.dataStore.edit { preferences ->
        preferences[NotesSyncDataStore.LAST_SYNC_TIME] = currentTimeMillis
      }
      Logger2.debug("downloadUserAccountNotesAndBirthdayFromCloudThenMerge() success.")
      return Result.success()
    } catch (e: Exception) {
      Logger2.error("Error in downloadUserAccountNotesAndBirthdayFromCloudThenMerge()")
      e.printStackTrace()
      // Counts start at 0, so runs 0 to 10 retry and the twelfth run (count 11) passes the
      // exception to E_2.O and fails.
      if (runAttemptCount > 10) {
        E_2.O(e)
        return Result.failure()
      }
      return Result.retry()
    }
  }

  companion object
}
