package com.velrobex.yunocalendar.revamp.data.model

import android.content.Context
import com.velrobex.yunocalendar.revamp.data.local.db.room.model.CalendarNotesRoom
import java.text.SimpleDateFormat
import java.time.LocalDate
import java.time.format.DateTimeFormatter
import java.time.temporal.ChronoUnit
import java.util.Calendar
import java.util.Locale

/**
 * A day's note as the screens show it: [dateKey] is the day (yyyyMMdd), [notes] the text with its
 * sub-notes joined by " | ". A reminder can be set only when [isReminderFunctionSupported] and the
 * day lies after [latestReminderPossible]. Notes sort by day.
 */
data class CalendarNotes2(
    val dateKey: String,
    val notes: String,
    val isReminderEnabled: Boolean,
    val latestReminderPossible: Calendar?,
    val isReminderFunctionSupported: Boolean,
) : Comparable<CalendarNotes2> {

    constructor(room: CalendarNotesRoom, latestReminderPossible: Calendar?, isReminderFunctionSupported: Boolean) :
        this(room.id, room.notes, room.isReminderEnabled, latestReminderPossible, isReminderFunctionSupported)

    /** The note's day, at midnight. */
    val calendar: Calendar
        get() = Calendar.getInstance().apply {
            time = SimpleDateFormat("yyyyMMdd", Locale.US).parse(dateKey)!!
        }

    /** True when the note's day lies before today. */
    fun hasPassed(): Boolean = daysFromToday() < 0

    /** How far the note's day is from today: today, tomorrow, yesterday, or in or since n days. */
    fun getCountdownText(context: Context): String {
        val days = daysFromToday()
        return when {
            days == 0L -> context.getString(2131951795)
            days == 1L -> context.getString(2131951796)
            days > 1L -> context.getString(2131951781, days)
            days == -1L -> context.getString(2131951797)
            else -> context.getString(2131951780, -days)
        }
    }

    override fun compareTo(other: CalendarNotes2): Int = dateKey.compareTo(other.dateKey)

    private fun daysFromToday(): Long =
        ChronoUnit.DAYS.between(LocalDate.now(), LocalDate.parse(dateKey, DateTimeFormatter.BASIC_ISO_DATE))

    companion object {
        @JvmStatic
        fun getListFromCalendarNotesRoom(
            list: List<CalendarNotesRoom>,
            latestReminderPossible: Calendar?,
            isReminderFunctionSupported: Boolean,
        ): ArrayList<CalendarNotes2> =
            list.mapTo(ArrayList()) { CalendarNotes2(it, latestReminderPossible, isReminderFunctionSupported) }
    }
}

fun getSubNotes(calendarNotes2: CalendarNotes2?): List<String> =
    if (calendarNotes2 == null) emptyList() else getSubNotesInCalendarNotes2(calendarNotes2)

@JvmName("getSubNotesOf")
fun CalendarNotes2.getSubNotes(): List<String> = getSubNotesInCalendarNotes2(this)
