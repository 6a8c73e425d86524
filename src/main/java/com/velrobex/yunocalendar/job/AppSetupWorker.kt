/*
 * Subscribes the device to a fixed Firebase Cloud Messaging topic as background work. If Firebase
 * is not set up, the run ends as failed. If the task reports the subscription as unsuccessful,
 * WorkManager is asked to retry later.
 */
package com.velrobex.yunocalendar.job

import android.content.Context
import androidx.work.CoroutineWorker
import androidx.work.ListenableWorker.Result
import androidx.work.WorkerParameters
import com.google.firebase.messaging.FirebaseMessaging
import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine
import logging.FlogUtils

class AppSetupWorker(
    context: Context,
    workerParams: WorkerParameters,
) : CoroutineWorker(context, workerParams) {

    companion object
    ;

    override suspend fun doWork(): Result {

        FlogUtils.info("onRunJob")
        // getInstance throws while no FirebaseApp is initialised: FCM can't be reached.
        if (runCatching { FirebaseMessaging.getInstance() }.isFailure) return Result.failure()

        // Bridges the callback-based Task into this coroutine: the completion listener resumes it
        // with whether the subscription succeeded.
        val success = suspendCoroutine<Boolean> { continuation ->
            FirebaseMessaging.getInstance().subscribeToTopic("general-android-production")
                .addOnCompleteListener { task -> continuation.resume(task.isSuccessful) }
        }
        return if (success) {
            Result.success()
        } else {
            Result.retry()
        }
    }
}
