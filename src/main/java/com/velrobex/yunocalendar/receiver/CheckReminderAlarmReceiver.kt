package com.velrobex.yunocalendar.receiver

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import androidx.work.ExistingWorkPolicy
import androidx.work.OneTimeWorkRequest
import androidx.work.WorkManager
import com.velrobex.yunocalendar.job.CheckReminderWorker

/** Runs the reminder check when the alarm CheckReminderWorker.scheduleAlarm sets goes off. */
class CheckReminderAlarmReceiver : BroadcastReceiver() {

    override fun onReceive(context: Context, intent: Intent) {
        // A check already queued or running is kept.
        WorkManager.getInstance(context).enqueueUniqueWork(
            "CheckReminderWorker",
            ExistingWorkPolicy.KEEP,
            OneTimeWorkRequest.from(CheckReminderWorker::class.java),
        )
    }
}
