package com.velrobex.yunocalendar.job

import android.content.Context
import androidx.work.CoroutineWorker
import androidx.work.ListenableWorker.Result
import androidx.work.WorkerParameters
import com.google.firebase.messaging.FirebaseMessaging
import app.calendar.data.CalendarRepository
import app.calendar.data.RepositoryCallbacks
import javax.inject.Inject
import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import l3.E_2
import app.calendar.logging.Logger2 as FlogUtils

class SubscribePushNotificationGeneralTopicWorker(
    private val appContext: Context,
    params: WorkerParameters,
) : CoroutineWorker(appContext, params) {

    companion object {
        const val TAG = "SubscribePushNotificationGeneralTopicWorker"
    }

    @Inject
    lateinit var dataManager: RepositoryCallbacks

    override suspend fun doWork(): Result {
        FlogUtils.info("onRunJob")
        val calendarDataManager = dataManager as CalendarRepository

        // A true stored flag ends the work as success without contacting Firebase. The flag is set
        // true only after a successful subscription below.
        val hasSubscribed =
            withContext(Dispatchers.IO) {
                calendarDataManager.getGeneralTopicSubscribeRequired()
            }
        if (hasSubscribed) {
            return Result.success()
        }

        // The Task listener resumes the coroutine once with the subscription outcome.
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
            // runAttemptCount starts at 0, so failures are retried until the seventh run (count
            // 6), which passes an error to E_2.O and fails.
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
