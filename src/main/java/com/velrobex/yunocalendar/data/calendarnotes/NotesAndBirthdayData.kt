package com.velrobex.yunocalendar.data.calendarnotes

import com.velrobex.calendardatamodel.model.birthday.Birthday
import kotlinx.serialization.Serializable

/** One note of a backup: its date key (yyyyMMdd), text and reminder flag. */
@Serializable
data class CalendarNotesBackup(
    val id: String,
    val notes: String,
    val isReminderEnabled: Boolean = false,
)

/** The content of a notes backup file: every note and every birthday. */
@Serializable
data class NotesAndBirthdayData(
    val notes: List<CalendarNotesBackup>,
    val birthdays: List<Birthday>,
)
