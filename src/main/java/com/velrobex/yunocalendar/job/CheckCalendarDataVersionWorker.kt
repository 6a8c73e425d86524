/*
 * Checks in the background whether a newer calendar data version is available and, if so, asks the
 * repository whether that version exists. An empty result from checkForNewDataVersion ends the run
 * as successful. A failure of the existence check is logged and ends the run as failed, with no
 * retry.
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

class CheckCalendarDataVersionWorker(
    context: Context,
    params: WorkerParameters,
) : CoroutineWorker(context, params) {

    companion object

    @Inject
    lateinit var dataManager: RepositoryCallbacks

    override suspend fun doWork(): Result {
        FlogUtils.info("onRunJob")
        val calendarDataManager = dataManager as CalendarRepository

        val latestVersion = calendarDataManager.checkForNewDataVersion(true)
        // Double negation: the run continues only when latestVersion is not empty.
        if (latestVersion.isNotEmpty().not()) {
            FlogUtils.info("No new calendar data version found.")
            return Result.success()
        }

        return try {
            calendarDataManager.checkVersionExists()
            Result.success()
        } catch (throwable: Exception) {
            FlogUtils.error("Failed to check calendar data version $latestVersion existence.")
            throwable.printStackTrace()
            E_2.O(throwable)
            Result.failure()
        }
    }
}
