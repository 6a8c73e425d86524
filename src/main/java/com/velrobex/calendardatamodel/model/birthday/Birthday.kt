package com.velrobex.calendardatamodel.model.birthday

import kotlinx.serialization.Serializable

/**
 * The birthdays of one date key (yyyyMMdd): the content holds one name, or several joined by "§".
 */
@Serializable
data class Birthday(
    @JvmField val dateKey: String,
    @JvmField val content: String,
) {
    fun getDateKey(): String = dateKey

    fun getContent(): String = content
}

fun BirthdayCache.toBirthday(): Birthday = Birthday(dateKey, content)
