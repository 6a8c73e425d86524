/*
 * Refreshes the signed-in user's profile in the background through the injected repository. It
 * does nothing when no user is signed in or the profile cache is still valid. It fails outright
 * when the download returns false, and retries only when saving the downloaded profile throws.
 */
package com.velrobex.yunocalendar.job

import android.content.Context
import androidx.work.CoroutineWorker
import androidx.work.ListenableWorker.Result
import androidx.work.WorkerParameters
import app.calendar.data.CalendarRepository
import app.calendar.data.RepositoryCallbacks
import javax.inject.Inject
import l3.E_2
import logging.FlogUtils

class CheckAndDownloadUserProfileWorker(
    context: Context,
    workerParams: WorkerParameters,
) : CoroutineWorker(context, workerParams) {

    companion object

    @Inject
    lateinit var dataManager: RepositoryCallbacks

    override suspend fun doWork(): Result {

        FlogUtils.info("onRunJob")
        // The injected dependency must be a CalendarRepository, since the cast throws otherwise.
        val calendarDataManager = dataManager as CalendarRepository
        if (calendarDataManager.currentUser == null) {
            FlogUtils.info("Skipping getUserProfile(). User is not logged in.")
            return Result.success()
        }
        if (calendarDataManager.userProfileCache.isExpired().not()) {
            FlogUtils.info("Skipping getUserProfile(). Cache is not expired.")
            return Result.success()
        }
        if (calendarDataManager.downloadUserProfile().not()) {
            return Result.failure()
        }

        return try {
            calendarDataManager.saveUserProfile()
            FlogUtils.info("Done getUserProfile")
            Result.success()
        } catch (throwable: Exception) {
            throwable.printStackTrace()
            // runAttemptCount starts at 0, so a save that keeps throwing is retried four times and
            // the fifth run fails.
            if (runAttemptCount > 3) {
                E_2.O(throwable)
                Result.failure()
            } else {
                Result.retry()
            }
        }
    }
}
