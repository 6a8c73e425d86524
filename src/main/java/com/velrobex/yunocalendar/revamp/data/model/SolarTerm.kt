package com.velrobex.yunocalendar.revamp.data.model

import java.io.Serializable
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale

/**
 * A solar term with its names in each language; [dateText] starts with the day (yyyyMMdd). A term
 * with an empty [key] is a month header of the list.
 */
class SolarTerm(
    val dateText: String,
    val englishTitle: String,
    val japaneseTitle: String,
    @get:JvmName("keyValue") val key: String,
    val koreanTitle: String,
    val vietnameseTitle: String,
    val simplifiedChineseTitle: String,
    val traditionalChineseTitle: String,
) : Serializable {

    @get:JvmName("calendarValue")
    val calendar: Calendar
        get() = Calendar.getInstance().apply {
            time = SimpleDateFormat("yyyyMMdd", Locale.US).parse(dateText)!!
        }

    fun getKey(): String = key

    fun getCalendar(): Calendar = calendar
}
