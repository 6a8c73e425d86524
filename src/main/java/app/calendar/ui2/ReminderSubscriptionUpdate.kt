package app.calendar.ui2

import com.velrobex.yunocalendar.revamp.ui.main.Main2Activity
import helpers.PushTopicHelper

/**
 * Subscribes the device to the reminder topic of [reminderHour] o'clock, leaving [previousTopic]
 * first; with [replace], a subscription still queued is replaced.
 */
fun Main2Activity.updateReminderSubscription(reminderHour: Int, previousTopic: String, replace: Boolean) =
    PushTopicHelper.subscribe(this, previousTopic, reminderHour, replace)
