package com.velrobex.yunocalendar.revamp.data.local.db.room.model

import androidx.room.Entity
import androidx.room.PrimaryKey
import com.velrobex.calendardatamodel.model.birthday.Birthday

/** The birthdays of a date key (yyyyMMdd) as stored: one name, or several joined by "§". */
@Entity
data class BirthdayRoom(
    @PrimaryKey val dateKey: String,
    val content: String,
)

fun BirthdayRoom.toBirthday(): Birthday = Birthday(dateKey, content)

fun Birthday.toBirthdayRoom(): BirthdayRoom = BirthdayRoom(dateKey, content)
