package com.velrobex.yunocalendar.receiver

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import androidx.work.ExistingWorkPolicy
import androidx.work.OneTimeWorkRequest
import androidx.work.OneTimeWorkRequestBuilder
import androidx.work.WorkManager
import androidx.work.workDataOf
import com.velrobex.yunocalendar.job.CheckReminderWorker

/**
 * Runs the reminder check when the alarm CheckReminderWorker.scheduleAlarm sets goes off, then a
 * "scheduleAlarm" run that sets the next alarm: a check before the reminder hour ends without
 * setting one, so the alarms would otherwise stop before the hour is reached.
 */
class CheckReminderAlarmReceiver : BroadcastReceiver() {

    override fun onReceive(context: Context, intent: Intent) {
        // A check already queued or running is kept.
        WorkManager.getInstance(context).beginUniqueWork(
            "CheckReminderWorker",
            ExistingWorkPolicy.KEEP,
            OneTimeWorkRequest.from(CheckReminderWorker::class.java),
        ).then(
            OneTimeWorkRequestBuilder<CheckReminderWorker>().setInputData(workDataOf("source" to "scheduleAlarm")).build(),
        ).enqueue()
    }
}
