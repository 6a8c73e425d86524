package com.velrobex.yunocalendar.job

import android.content.Context
import androidx.work.Constraints
import androidx.work.CoroutineWorker
import androidx.work.NetworkType
import androidx.work.OneTimeWorkRequestBuilder
import androidx.work.WorkManager
import androidx.work.WorkerParameters
import androidx.work.workDataOf
import app.calendar.data.CalendarRepository
import app.calendar.data.RepositoryCallbacks
import app.calendar.logging.Logger2
import com.velrobex.yunocalendar.revamp.data.remote.model.purchase.AddOrUpdateUserOrderIdRequest
import javax.inject.Inject

/**
 * Records a purchase's order id for the signed-in account on the web service, with the number the
 * purchase callback tags it with (2 for a completed purchase, 3 otherwise). A failed upload is
 * retried.
 */
class UploadUserOrderIdWorker(
    appContext: Context,
    workerParams: WorkerParameters,
) : CoroutineWorker(appContext, workerParams) {

    @Inject
    lateinit var dataManager: RepositoryCallbacks

    override suspend fun doWork(): Result {
        val orderId = inputData.getString(KEY_ORDER_ID) ?: return Result.failure()
        val kind = inputData.getInt(KEY_KIND, 2)
        return try {
            (dataManager as CalendarRepository).apiHelper.addOrUpdateUserOrderId(AddOrUpdateUserOrderIdRequest(orderId, kind))
            Result.success()
        } catch (e: Exception) {
            Logger2.error("UploadUserOrderIdWorker: ${e.message}")
            Result.retry()
        }
    }

    companion object : app.job.continuation.UploadOrderIdScheduler {
        private const val KEY_ORDER_ID = "orderId"
        private const val KEY_KIND = "kind"

        /** Queues the upload for when the device is online. */
        @JvmStatic
        fun enqueue(context: Context, kind: Int, orderId: String) {
            val request = OneTimeWorkRequestBuilder<UploadUserOrderIdWorker>()
                .setConstraints(Constraints.Builder().setRequiredNetworkType(NetworkType.CONNECTED).build())
                .setInputData(workDataOf(KEY_ORDER_ID to orderId, KEY_KIND to kind))
                .build()
            WorkManager.getInstance(context).enqueue(request)
        }
    }
}
