package com.velrobex.yunocalendar.revamp.data.local.db.room.model

import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * A day's note as stored: [id] is the day's yyyyMMdd key and [notes] its text, sub-notes joined by
 * " | ". The properties are writable so that a CSV backup can be read into it.
 */
@Entity
data class CalendarNotesRoom(
    @PrimaryKey var id: String = "",
    var notes: String = "",
    var isReminderEnabled: Boolean = false,
)

fun CalendarNotesRoom.toCalendarNotesUploadCacheRoom(): CalendarNotesUploadCacheRoom =
    CalendarNotesUploadCacheRoom(id, notes)
