package com.velrobex.yunocalendar.job

import android.content.Context
import androidx.work.Constraints
import androidx.work.ExistingWorkPolicy
import androidx.work.NetworkType
import androidx.work.OneTimeWorkRequest
import androidx.work.OneTimeWorkRequestBuilder
import androidx.work.WorkManager

/**
 * The starters of the workers that the start queues (CalendarRepository.prepareStartup and
 * syncData): each is unique work under the worker's name, a run already queued or running is
 * kept, and the workers that call the web service or the remote config wait until the device is
 * online.
 */
private val online: Constraints
    get() = Constraints.Builder().setRequiredNetworkType(NetworkType.CONNECTED).build()

/** The reminder check; it ends by setting the alarm of the next one (CheckReminderAlarmReceiver). */
fun CheckReminderWorker.Companion.enqueue(context: Context) {
    WorkManager.getInstance(context).enqueueUniqueWork(
        "CheckReminderWorker", ExistingWorkPolicy.KEEP, OneTimeWorkRequest.from(CheckReminderWorker::class.java),
    )
}

/** Looks for a newer calendar data version on the web service. */
fun CheckCalendarDataVersionWorker.Companion.enqueue(context: Context) {
    WorkManager.getInstance(context).enqueueUniqueWork(
        "CheckCalendarDataVersionWorker", ExistingWorkPolicy.KEEP,
        OneTimeWorkRequestBuilder<CheckCalendarDataVersionWorker>().setConstraints(online).build(),
    )
}

/** Reads the ads loading parameters (probability, minimum time between ads) from the remote config. */
fun UpdateAdsLoadingParameterWorker.Companion.enqueue(context: Context) {
    WorkManager.getInstance(context).enqueueUniqueWork(
        "UpdateAdsLoadingParameterWorker", ExistingWorkPolicy.KEEP,
        OneTimeWorkRequestBuilder<UpdateAdsLoadingParameterWorker>().setConstraints(online).build(),
    )
}

/** Fetches the signed-in user's profile again once its cache has expired. */
fun CheckAndDownloadUserProfileWorker.Companion.enqueue(context: Context) {
    WorkManager.getInstance(context).enqueueUniqueWork(
        "CheckAndDownloadUserProfileWorker", ExistingWorkPolicy.KEEP,
        OneTimeWorkRequestBuilder<CheckAndDownloadUserProfileWorker>().setConstraints(online).build(),
    )
}

/** Merges the signed-in account's notes and birthdays from the cloud (the worker skips a run within a minute of the last). */
fun SyncCalendarNotesAndBirthdayWorker.Companion.enqueue(context: Context) {
    WorkManager.getInstance(context).enqueueUniqueWork(
        "SyncCalendarNotesAndBirthdayWorker", ExistingWorkPolicy.KEEP,
        OneTimeWorkRequestBuilder<SyncCalendarNotesAndBirthdayWorker>().setConstraints(online).build(),
    )
}
