package com.velrobex.yunocalendar.revamp.data.local.db.room.model

import androidx.room.Entity
import androidx.room.PrimaryKey
import com.velrobex.calendardatamodel.model.birthday.BirthdayCache

/**
 * The birthdays of a date key waiting to be uploaded, names joined by "§"; an empty [content]
 * uploads the deletion of the date's birthdays.
 */
@Entity
data class BirthdayUploadCacheRoom(
    @PrimaryKey val dateKey: String,
    val content: String,
)

fun BirthdayUploadCacheRoom.toBirthdayCache(): BirthdayCache = BirthdayCache(dateKey, content)

fun BirthdayCache.toBirthdayUploadCacheRoom(): BirthdayUploadCacheRoom = BirthdayUploadCacheRoom(dateKey, content)
