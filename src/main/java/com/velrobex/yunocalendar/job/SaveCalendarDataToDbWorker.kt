/*
 * Saves the calendar data for one year into the database through the festival repository, on the
 * IO dispatcher. The year comes from the KEY_YEAR input and falls back to the device's current
 * year.
 */
package com.velrobex.yunocalendar.job

import android.content.Context
import androidx.work.CoroutineWorker
import androidx.work.ListenableWorker.Result
import androidx.work.WorkerParameters
import java.util.Calendar
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import l3.E_2
import repository.FestivalRepository

class SaveCalendarDataToDbWorker(
    context: Context,
    private val workerParams: WorkerParameters,
) : CoroutineWorker(context, workerParams) {

    companion object

    @Inject
    lateinit var calendarDataRepo: FestivalRepository

    override suspend fun doWork(): Result {

        var year: Int = Calendar.getInstance().get(Calendar.YEAR)
        year = workerParams.inputData.getInt("KEY_YEAR", year)
        try {
            withContext(Dispatchers.IO) {
                calendarDataRepo.saveCalendarDataForYearCoroutine(year)
            }
            return Result.success()
        } catch (e: Exception) {
            e.printStackTrace()
            E_2.O(e)
        }
        return Result.failure()
    }
}
