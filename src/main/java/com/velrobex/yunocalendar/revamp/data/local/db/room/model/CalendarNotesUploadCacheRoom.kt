package com.velrobex.yunocalendar.revamp.data.local.db.room.model

import androidx.room.Entity
import androidx.room.PrimaryKey
import com.velrobex.yunocalendar.revamp.data.remote.model.note.UserAccountNote
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale

/**
 * A note waiting to be uploaded: its yyyyMMdd [date] and its text; an empty [content] uploads the
 * deletion of the note.
 */
@Entity
data class CalendarNotesUploadCacheRoom(
    @PrimaryKey val date: String,
    val content: String,
) {
    constructor(calendar: Calendar, content: String) :
        this(SimpleDateFormat("yyyyMMdd", Locale.US).format(calendar.time), content)
}

fun CalendarNotesUploadCacheRoom.toUserAccountNote(): UserAccountNote = UserAccountNote(date, content)
