package com.velrobex.yunocalendar.job

import android.content.Context
import androidx.work.Constraints
import androidx.work.CoroutineWorker
import androidx.work.ExistingWorkPolicy
import androidx.work.NetworkType
import androidx.work.OneTimeWorkRequestBuilder
import androidx.work.WorkManager
import androidx.work.WorkerParameters
import app.calendar.data.RepositoryCallbacks
import app.calendar.logging.Logger2
import app.calendar.util.Analytics as Prefs
import javax.inject.Inject

/**
 * Uploads the device's push notification token for the signed-in account. A token waits under
 * fcmTokenKey until it is uploaded; signing out puts the last uploaded one back there.
 */
class UploadPushNotificationTokenWorker(
    appContext: Context,
    workerParams: WorkerParameters,
) : CoroutineWorker(appContext, workerParams) {

    @Inject
    lateinit var dataManager: RepositoryCallbacks

    override suspend fun doWork(): Result {
        val token = Prefs.getPrefString(applicationContext, "fcmTokenKey")
        if (token.isEmpty() || dataManager.cloudBackend == null) {
            return Result.success()
        }
        // The web service client has no call that takes the token, so it stays waiting.
        Logger2.error("UploadPushNotificationTokenWorker: no web service call to upload the token to")
        return Result.failure()
    }

    companion object {
        private const val WORK_NAME = "UploadPushNotificationTokenWorker"

        /** Queues the upload for when the device is online; one queued before is replaced. */
        @JvmStatic
        fun enqueue(context: Context) {
            val request = OneTimeWorkRequestBuilder<UploadPushNotificationTokenWorker>()
                .setConstraints(Constraints.Builder().setRequiredNetworkType(NetworkType.CONNECTED).build())
                .build()
            WorkManager.getInstance(context).enqueueUniqueWork(WORK_NAME, ExistingWorkPolicy.REPLACE, request)
        }
    }
}
