package com.velrobex.yunocalendar.eventbus

/**
 * The calendar data versions the settings screen shows: the one in place, the newest one the
 * remote config announced, and when that was last checked (epoch milliseconds).
 */
class UpdateSettingsScreenCalendarDataLabelEvent(
    val currentCalendarDataVersion: String,
    val availableCalendarDataVersion: String,
    val lastCheckDataDateTime: Long,
)
