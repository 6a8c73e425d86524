package app.ui.screens

import androidx.work.Constraints
import androidx.work.ExistingWorkPolicy
import androidx.work.NetworkType
import androidx.work.OneTimeWorkRequestBuilder
import androidx.work.WorkManager
import androidx.work.workDataOf
import app.calendar.data.CalendarRepository
import com.velrobex.yunocalendar.job.SyncCalendarNotesAndBirthdayWorker

/** Starts the background sync of the signed-in account's notes and birthdays. */
object AccountLoader {

    /**
     * Queues a forced run of [SyncCalendarNotesAndBirthdayWorker] once the device is online, so
     * the entries just cached for upload reach the account. A run already queued is replaced.
     */
    @JvmStatic
    fun syncPendingCaches(repository: CalendarRepository) {
        val request = OneTimeWorkRequestBuilder<SyncCalendarNotesAndBirthdayWorker>()
            .setConstraints(Constraints.Builder().setRequiredNetworkType(NetworkType.CONNECTED).build())
            .setInputData(workDataOf("forceSync" to true))
            .build()
        WorkManager.getInstance(repository.context)
            .enqueueUniqueWork("SyncCalendarNotesAndBirthdayWorker", ExistingWorkPolicy.REPLACE, request)
    }
}
