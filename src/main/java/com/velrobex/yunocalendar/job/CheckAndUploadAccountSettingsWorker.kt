/*
 * Uploads the user's account settings in the background while a stored preference flag says a
 * backup is needed. The companion queues runs under one unique work name: enqueue replaces any
 * queued run, while reschedule chains a delayed run behind the current one. doWork checks the
 * flag, then lets an upload through only when more than a minute has passed since the last one,
 * unless the forceSync input is set. It clears the flag once the user is signed out or an upload
 * succeeds. The throttle reads the last-sync timestamp that is stored after each upload attempt.
 */
package com.velrobex.yunocalendar.job

import android.content.Context
import androidx.work.CoroutineWorker
import androidx.work.ListenableWorker.Result
import androidx.work.WorkerParameters
import app.calendar.data.CalendarRepository
import app.calendar.data.RepositoryCallbacks
import java.util.concurrent.TimeUnit
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import l3.E_2
import logging.FlogUtils
import util.Analytics
import androidx.work.Constraints
import androidx.work.ExistingWorkPolicy
import androidx.work.NetworkType
import androidx.work.OneTimeWorkRequestBuilder
import androidx.work.WorkManager

class CheckAndUploadAccountSettingsWorker(
    private val appContext: Context,
    workerParams: WorkerParameters,
) : CoroutineWorker(appContext, workerParams) {

    companion object {
        /**
         * Input key read by doWork; true skips the one-minute throttle.
         */
        const val INPUT_DATA_FORCE_SYNC = "forceSync"

        private const val WORK_NAME = "CheckAndUploadAccountSettingsWorker"

        /** Queues an upload of the account settings for when the device is online; one queued before is replaced. */
        @JvmStatic
        fun enqueue(context: Context) {
            val request = OneTimeWorkRequestBuilder<CheckAndUploadAccountSettingsWorker>()
                .setConstraints(Constraints.Builder().setRequiredNetworkType(NetworkType.CONNECTED).build())
                .build()
            WorkManager.getInstance(context).enqueueUniqueWork(WORK_NAME, ExistingWorkPolicy.REPLACE, request)
        }

        /** Queues another run one minute later, after the run in progress. */
        @JvmStatic
        fun reschedule(context: Context) {
            val request = OneTimeWorkRequestBuilder<CheckAndUploadAccountSettingsWorker>()
                .setConstraints(Constraints.Builder().setRequiredNetworkType(NetworkType.CONNECTED).build())
                .setInitialDelay(1, TimeUnit.MINUTES)
                .build()
            // APPEND_OR_REPLACE runs this request after the work already under WORK_NAME,
            // including the run that calls it. If that work failed or was cancelled, it starts a
            // new chain instead.
            WorkManager.getInstance(context).enqueueUniqueWork(WORK_NAME, ExistingWorkPolicy.APPEND_OR_REPLACE, request)
        }
    }

    @Inject
    lateinit var dataManager: RepositoryCallbacks

    override suspend fun doWork(): Result {

        FlogUtils.info("onRunJob")
        val forceSync = inputData.getBoolean(INPUT_DATA_FORCE_SYNC, false)
        val calendarDataManager = dataManager as CalendarRepository

        val isBackupAccountSettingsRequired = Analytics.getBoolean(
            calendarDataManager.preferencesHelper.sharedPreferences,
            "BACKUP_ACCOUNT_SETTINGS_REQUIRED",
            false
        )
        if (isBackupAccountSettingsRequired.not()) {
            FlogUtils.info("Skipping CheckAndUploadAccountSettingsWorker. Backup Account Settings is NOT required.")
            return Result.success()
        }

        val proceedWithSync = if (forceSync) {
            true
        } else {
            val lastSyncTs = calendarDataManager.appSettingsStore.getAccountSettingsLastSyncTs()
            val timeAfterLastSync = System.currentTimeMillis() - lastSyncTs
            // The gap must be strictly more than 60000 ms. A last sync 45 s ago gives 45000, which
            // is not enough, so the run reschedules itself instead of uploading.
            timeAfterLastSync > TimeUnit.MINUTES.toMillis(1)
        }

        if (proceedWithSync.not()) {
            FlogUtils.info("Rescheduling CheckAndUploadAccountSettingsWorker because proceedWithSync is FALSE.")
            reschedule(appContext)
            return Result.success()
        }

        if (calendarDataManager.currentUser == null) {
            // Clearing the flag stops later runs from uploading until it is set again.
            calendarDataManager.setAccountSettingsBackupRequired(false)
            FlogUtils.info("CheckAndUploadAccountSettingsWorker: Skipping storeAccountSettings(). User is not logged in.")
            return Result.success()
        }

        return try {
            val accountSettings = calendarDataManager.getAccountSettings()

            val responseWrapper = calendarDataManager.uploadAccountSettings(accountSettings)
            // When the response has an error the flag stays set, so a later run uploads again; the
            // timestamp below is still stored.
            if (responseWrapper.hasError().not()) {
                calendarDataManager.setAccountSettingsBackupRequired(false)
            }

            //Store last sync time.
            val nowTs = System.currentTimeMillis()
            withContext(Dispatchers.IO) {
                calendarDataManager.appSettingsStore.setAccountSettingsLastSyncTs(nowTs)
            }
            FlogUtils.info("CheckAndUploadAccountSettingsWorker: Done storeAccountSettings().")
            Result.success()
        } catch (throwable: Exception) {
            throwable.printStackTrace()
            // runAttemptCount starts at 0, so six retries happen and the seventh failing run gives
            // up.
            if (runAttemptCount > 5) {
                E_2.O(throwable)
                Result.failure()
            } else {
                Result.retry()
            }
        }
    }
}
