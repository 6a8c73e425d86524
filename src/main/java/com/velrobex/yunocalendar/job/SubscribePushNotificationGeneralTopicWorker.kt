/*
 * Subscribes the device to a fixed Firebase Cloud Messaging topic and remembers a success in the
 * repository so later runs skip it. enqueue queues one network-bound run under a unique name and
 * keeps any run already queued; schedule and subscribe are aliases for it. doWork first reads the
 * stored flag and stops if it is true. Otherwise it waits for the subscription Task and, on
 * success, sets that flag to true.
 */
package com.velrobex.yunocalendar.job

import android.content.Context
import androidx.work.CoroutineWorker
import androidx.work.ListenableWorker.Result
import androidx.work.WorkerParameters
import androidx.work.Constraints
import androidx.work.ExistingWorkPolicy
import androidx.work.NetworkType
import androidx.work.OneTimeWorkRequestBuilder
import androidx.work.WorkManager
import com.google.firebase.messaging.FirebaseMessaging
import app.calendar.data.CalendarRepository
import app.calendar.data.RepositoryCallbacks
import javax.inject.Inject
import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import l3.E_2
import logging.FlogUtils

class SubscribePushNotificationGeneralTopicWorker(
    private val appContext: Context,
    params: WorkerParameters,
) : CoroutineWorker(appContext, params) {

    companion object {
        const val TAG = "SubscribePushNotificationGeneralTopicWorker"

        /** Queues the subscription for when the device is online; one already queued is kept. */
        @JvmStatic
        fun enqueue(context: Context) {
            val request = OneTimeWorkRequestBuilder<SubscribePushNotificationGeneralTopicWorker>()
                .setConstraints(Constraints.Builder().setRequiredNetworkType(NetworkType.CONNECTED).build())
                .build()
            // Under KEEP, repeated calls while a run is pending or running add nothing.
            WorkManager.getInstance(context).enqueueUniqueWork(TAG, ExistingWorkPolicy.KEEP, request)
        }

        @JvmStatic
        fun schedule(context: Context) = enqueue(context)

        @JvmStatic
        fun subscribe(context: Context) = enqueue(context)
    }

    @Inject
    lateinit var dataManager: RepositoryCallbacks

    override suspend fun doWork(): Result {
        FlogUtils.info("onRunJob")
        val calendarDataManager = dataManager as CalendarRepository

        // Repository reads and writes of the flag run on the IO dispatcher.
        val hasSubscribed =
            withContext(Dispatchers.IO) {
                calendarDataManager.getGeneralTopicSubscribeRequired()
            }
        // A true flag means an earlier run already subscribed, so nothing is sent.
        if (hasSubscribed) {
            return Result.success()
        }

        // getInstance throws while no FirebaseApp is initialised: FCM can't be reached.
        if (runCatching { FirebaseMessaging.getInstance() }.isFailure) return Result.failure()
        // Suspends until the Task's completion listener resumes it with whether the subscription
        // succeeded.
        val result = suspendCoroutine<Boolean> { continuation ->
            FirebaseMessaging.getInstance().subscribeToTopic("general-android-production")
                .addOnCompleteListener { task -> continuation.resume(task.isSuccessful) }
        }
        return if (result) {
            withContext(Dispatchers.IO) {
                calendarDataManager.updateGeneralTopicSubscribeRequired(true)
            }
            Result.success()
        } else {
            // runAttemptCount starts at 0, so six unsuccessful runs are retried and the seventh
            // gives up with an exception naming the attempt count.
            if (runAttemptCount > 5) {
                val error = Exception("Failed to subscribe to topic: general-android-production synchronously in $TAG after ${runAttemptCount} attempts")
                E_2.O(error)
                Result.failure()
            } else {
                Result.retry()
            }
        }
    }
}
