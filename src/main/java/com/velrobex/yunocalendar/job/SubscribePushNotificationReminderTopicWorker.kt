/*
 * Keeps this device's Firebase Cloud Messaging reminder topic in step as a WorkManager job. doWork
 * reads the optional "topic" and "prev_topic" inputs and unsubscribes from the previous topic,
 * waiting for that call to finish but ignoring its outcome. It then subscribes to the new topic
 * and awaits the result. Success updates the reminder-topic preferences through dataManager, and
 * failure is retried until the attempt limit.
 */
package com.velrobex.yunocalendar.job

import android.content.Context
import androidx.work.CoroutineWorker
import androidx.work.WorkerParameters
import com.google.firebase.messaging.FirebaseMessaging
import app.calendar.data.RepositoryCallbacks
import javax.inject.Inject
import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import l3.E_2
import logging.Logger2

class SubscribePushNotificationReminderTopicWorker(
    appContext: Context,
    workerParams: WorkerParameters
    ) : CoroutineWorker(appContext, workerParams) {

  val appContext: Context

  @Inject
  lateinit var dataManager: RepositoryCallbacks

  init {
    this.appContext = appContext
  }

  override suspend fun doWork(): Result {
    Logger2.debug("onRunJob")

    val topic: String?
    val prevTopic: String?

    var tempParamStr = "topic"
    // A missing key yields an empty string, and a present key may yield null; both cases skip the
    // matching step below.
    topic = if (inputData.keyValueMap.containsKey(tempParamStr)) {
      inputData.getString(tempParamStr)
    } else {
      ""
    }

    tempParamStr = "prev_topic"
    prevTopic = if (inputData.keyValueMap.containsKey(tempParamStr)) {
      inputData.getString(tempParamStr)
    } else {
      ""
    }

    // getInstance throws while no FirebaseApp is initialised: FCM can't be reached.
    if (runCatching { FirebaseMessaging.getInstance() }.isFailure) return Result.failure()
    if (prevTopic != null && !prevTopic.isBlank()) {
      // Try unsubscribe firebase cloud message and do not care if success
      suspendCoroutine<Unit> { continuation ->
        FirebaseMessaging.getInstance().unsubscribeFromTopic(prevTopic).addOnCompleteListener {
          continuation.resume(Unit)
        }
      }
    }

    if (topic != null && !topic.isBlank()) {
      val isToPicListedToLocal: Boolean = suspendCoroutine { continuation ->
        FirebaseMessaging.getInstance().subscribeToTopic(topic).addOnCompleteListener { task ->
          continuation.resume(task.isSuccessful)
        }

      }
      // On success the write call gets an empty string and then the remove call gets the
      // subscribed topic, each on the IO dispatcher.
      if (isToPicListedToLocal) {
        withContext(Dispatchers.IO) {
          dataManager.writePrefTopicOfRemindersWithRemindNotification("")
        }
        withContext(Dispatchers.IO) {
          dataManager.removePrefTopicOfRemindersWithRemindNotification(topic)
        }
        return Result.success()
      } else {
        // runAttemptCount starts at 0, so runs 0 to 5 retry and the seventh run (count 6) passes
        // the exception to E_2.O and fails.
        if (runAttemptCount > 5) {
          E_2.O(
              Exception("Failed to subscribe to topic: $topic synchronously in SubscribePushNotificationReminderTopicWorker after $runAttemptCount attempts")
          )
          return Result.failure()
        }
        return Result.retry()
      }
    }
    // Also reached when no usable topic was given, so absent input counts as success.
    return Result.success()
  }

  companion object
}
