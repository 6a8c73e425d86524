package com.velrobex.calendardatamodel.model.birthday

/** The birthdays of a date key waiting to be uploaded, their names joined by "§". */
data class BirthdayCache(
    val dateKey: String,
    val content: String,
) {
    constructor(dateKey: String, names: List<*>) : this(dateKey, names.joinToString("§"))
}

fun Birthday.toBirthdayCache(): BirthdayCache = BirthdayCache(dateKey, content)
